/*
 * Holds a list of pages, a set of their ids that mirrors the list, and an optional error message.
 * setPages replaces the list and addPages appends to it, and both then rebuild the id set from the
 * whole list. addPage and removePage update the list and the set one item at a time. Null pages
 * may sit in the list but add no id.
 */
package com.drabeza.sdk.services.smartchannel.model;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.codehaus.jackson.annotate.JsonIgnore;

public class PageListResponse extends AbstractResponse implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 7263486765534710232L;
	
	private List<Page> pages;
	/**
	 * The set is derived from pages, so it is kept out of JSON. The linked set keeps first-seen
	 * order and holds each id once, so pages with ids 5, 7, 5 give {5, 7}.
	 */
	@JsonIgnore
	private Set<Long> idPages;
	private String errorMessage;
	
	public PageListResponse() {
		this.pages = new LinkedList<Page>();
		this.idPages = new LinkedHashSet<Long>();
	}

	public List<Page> getMessages() {
		return pages;
	}

	public void setPages(Page...pages) {
		// A null array leaves the current pages and ids untouched.
		if (pages == null) return;
		
		this.pages.clear();
		this.pages.addAll(Arrays.asList(pages));
		this.fillIdsPages();
	}
	
	private void fillIdsPages() {
		this.idPages.clear();
		for (Page page : this.pages) {
			if (page != null) {
				this.idPages.add(page.getId());
			}
		}
	}
	
	public void addPages(Collection<Page> pages) {
		if (pages == null) return;
		
		this.pages.addAll(pages);
		this.fillIdsPages();
	}
	
	public void addPage(Page page) {
		this.pages.add(page);
		
		if (page != null) {
			this.idPages.add(page.getId());
		}
	}
	
	public void removePage(Page page) {
		if (page != null) {
			this.idPages.remove(page.getId());
			this.pages.remove(page);
		}
	}
	
	public Set<Long> getIdPages() {
		return idPages;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	
}
