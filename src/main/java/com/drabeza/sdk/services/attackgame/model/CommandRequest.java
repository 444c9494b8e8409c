/*
 * Input for an attackgame command. It identifies the msisdn, the game carrier and the interface,
 * and names a CommandType. It also carries an optional credit-decrement flag and a
 * String-to-String map of arguments. lang3 reflection over these six fields derives equals,
 * hashCode and toString, and the map is compared by its entries.
 */
package com.drabeza.sdk.services.attackgame.model;

import com.drabeza.sdk.services.attackgame.model.enums.CommandType;

import java.io.Serializable;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class CommandRequest implements Serializable {

	private static final long serialVersionUID = 2221206887163585843L;

	private Long msisdn;
	private Long gameCarrierId;
	private Long interfaceId;
	private CommandType commandType;
	/**
	 * A Boolean wrapper, so null, true and false are three distinct states.
	 */
	private Boolean decrementCredits;
	/**
	 * The setter stores the caller's map itself, not a copy. Later changes to that map show up
	 * here and alter hashCode.
	 */
	private Map<String, String> args;

	public Long getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(Long msisdn) {
		this.msisdn = msisdn;
	}

	public Long getGameCarrierId() {
		return gameCarrierId;
	}

	public void setGameCarrierId(Long gameCarrierId) {
		this.gameCarrierId = gameCarrierId;
	}

	public Long getInterfaceId() {
		return interfaceId;
	}

	public void setInterfaceId(Long interfaceId) {
		this.interfaceId = interfaceId;
	}

	public CommandType getCommandType() {
		return commandType;
	}

	public void setCommandType(CommandType commandType) {
		this.commandType = commandType;
	}

	public Boolean getDecrementCredits() {
		return decrementCredits;
	}

	public void setDecrementCredits(Boolean decrementCredits) {
		this.decrementCredits = decrementCredits;
	}

	public Map<String, String> getArgs() {
		return args;
	}

	public void setArgs(Map<String, String> args) {
		this.args = args;
	}

	@Override
	public int hashCode() {
		// Includes the args map's current contents. Mutating the map after the request goes into a
		// hashed collection moves its hash.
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
