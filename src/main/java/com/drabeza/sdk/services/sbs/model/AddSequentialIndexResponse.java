/*
 * Holds the reply to an add-sequential-index call, bound by JAXB to an addSequentialIndexResponse
 * element. It carries the value added and the index before and after, alongside what
 * AbstractResponse holds. All three fields start null and are filled only through the setters or
 * unmarshalling.
 */
package com.drabeza.sdk.services.sbs.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "addSequentialIndexResponse")
public class AddSequentialIndexResponse extends AbstractResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer valueAdded;
	private Integer previousIndex;
	private Integer currentIndex;

	@XmlElement(name = "valueAdded")
	public Integer getValueAdded() {
		return valueAdded;
	}

	public void setValueAdded(Integer valueAdded) {
		this.valueAdded = valueAdded;
	}

	@XmlElement(name = "previousIndex")
	public Integer getPreviousIndex() {
		return previousIndex;
	}

	public void setPreviousIndex(Integer previousIndex) {
		this.previousIndex = previousIndex;
	}

	@XmlElement(name = "currentIndex")
	public Integer getCurrentIndex() {
		return currentIndex;
	}

	public void setCurrentIndex(Integer currentIndex) {
		this.currentIndex = currentIndex;
	}

}
