package com.drabeza.sdk.services.zendesk.model;

import javax.xml.bind.annotation.XmlElement;

/**
 * Paging fields shared by list responses. They are Integer, so a field missing from the payload
 * stays null rather than 0.
 */
public abstract class ZendeskResponse {
	
	private Integer page;
	private Integer previousPage;
	private Integer nextPage;
	private Integer perPage;
	private Integer pageCount;
	private Integer count;
	
	public Integer getPage() {
		return page;
	}
	public void setPage(Integer page) {
		this.page = page;
	}
	/**
	 * @return the previousPage
	 */
	public Integer getPreviousPage() {
		return previousPage;
	}
	/**
	 * @param previousPage the previousPage to set
	 */
	@XmlElement(name = "previous_page")
	public void setPreviousPage(Integer previousPage) {
		this.previousPage = previousPage;
	}
	/**
	 * @return the nextPage
	 */
	public Integer getNextPage() {
		return nextPage;
	}
	/**
	 * @param nextPage the nextPage to set
	 */
	@XmlElement(name = "next_page")
	public void setNextPage(Integer nextPage) {
		this.nextPage = nextPage;
	}
	/**
	 * @return the perPage
	 */
	public Integer getPerPage() {
		return perPage;
	}
	/**
	 * @param perPage the perPage to set
	 */
	@XmlElement(name = "per_page")
	public void setPerPage(Integer perPage) {
		this.perPage = perPage;
	}
	/**
	 * @return the pageCount
	 */
	public Integer getPageCount() {
		return pageCount;
	}
	/**
	 * @param pageCount the pageCount to set
	 */
	@XmlElement(name = "page_count")
	public void setPageCount(Integer pageCount) {
		this.pageCount = pageCount;
	}
	/**
	 * @return the count
	 */
	public Integer getCount() {
		return count;
	}
	/**
	 * @param count the count to set
	 */
	public void setCount(Integer count) {
		this.count = count;
	}
	
}
