/*
 * Gives the inherited sbs response properties a "migrateSubscriptionResponse" root element without
 * adding fields of its own.
 */
package com.drabeza.sdk.services.sbs.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "migrateSubscriptionResponse")
public class MigrateSubscriptionResponse extends AbstractResponse implements Serializable {

	private static final long serialVersionUID = 1L;
}
