/*
 * Holds query fragment templates: four AND conditions that each bind one ? parameter, and two
 * ORDER BY clauses, all containing a # placeholder.
 */
package com.drabeza.sdk.services.chub.model;

public enum ChubQueryOperation {
	LIKE(" AND # LIKE ? "),
	EQ(" AND # = ? "),
	LE(" AND # <= ? "),
	GE(" AND # >= ? "),
	ORDER_BY_DESC(" ORDER BY # DESC "),
	ORDER_BY(" ORDER BY # ");
	
	private String operation;		

	private ChubQueryOperation(String operation) {
		this.operation = operation;
	}

	public String getOperation() {
		return operation;
	}
}
