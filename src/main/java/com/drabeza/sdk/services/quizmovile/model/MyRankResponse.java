/*
 * Holds the rank entries returned under the XML root rankResponse, on top of the inherited
 * RequestResponse content. Entries are collected through the add methods.
 */
package com.drabeza.sdk.services.quizmovile.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

@XmlRootElement(name = "rankResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "ranks" })
public class MyRankResponse extends RequestResponse  implements Serializable {


	private static final long serialVersionUID = 1877842116350032760L;

	// Starts as an empty list and is never null, so the add methods can append at once; it is
	// written as a ranking element containing one rank element per entry.
	@XmlElementWrapper(name="ranking")
	@XmlElement(name="rank")
	private List<QuizRank> ranks = new ArrayList<QuizRank>();

	public List<QuizRank> getRanks() {
		return ranks;
	}
	
	// Appends every element of the given list as it is, including nulls; a null list throws
	// NullPointerException.
	public void addRanks(List<QuizRank> ranks) {
		this.ranks.addAll(ranks);
	}
	
	public void addRank(QuizRank rank) {
		if(rank == null)
			return ;
	
		ranks.add(rank);
	}
	
	// Each element goes through addRank, so nulls are skipped: addRanks(a, null, b) leaves two new
	// entries.
	public void addRanks(QuizRank ... ranks) {
        for (QuizRank r : ranks) {
            addRank(r);
        }
    }
	
	// Hash, equality and text form are all built by reflection over the fields, so a newly added
	// field takes part automatically.
	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	@Override
	public boolean equals(Object obj) {
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
	
}
