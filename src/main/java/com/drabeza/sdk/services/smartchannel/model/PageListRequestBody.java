package com.drabeza.sdk.services.smartchannel.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Body of the integration page list: its fields are its JSON keys.
 */
public class PageListRequestBody implements Serializable {

	private static final long serialVersionUID = 2618400853927704159L;

	private List<Map<String, String>> params = new ArrayList<Map<String, String>>();

	public void addParam(Map<String, String> param) {
		this.params.add(param);
	}
}
