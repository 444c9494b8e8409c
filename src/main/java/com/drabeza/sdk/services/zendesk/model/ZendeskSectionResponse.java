/*
 * Jackson target for a section list reply: the sections key fills the list, which stays null when
 * absent, and unrecognized keys are ignored.
 */
package com.drabeza.sdk.services.zendesk.model;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ZendeskSectionResponse extends ZendeskResponse implements Serializable {

	private static final long serialVersionUID = 670576685538020777L;

	private List<ZendeskSection> sections;

	public List<ZendeskSection> getSections() {
		return sections;
	}

	public void setSections(List<ZendeskSection> sections) {
		this.sections = sections;
	}
}
