/*
 * Plain value object for a contestant with a type, name, short name and tradId, compared by all
 * four. It is not a Realm model, so every method reads the fields directly.
 */
package com.jaldavex.androidsportmodule.domain.models;

import java.util.Objects;

public class Contestant {

	private int type;
	private String name;
	private String shortName;
	private int tradId;

	public Contestant() { }

	@Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test makes an instance of any subclass unequal to a Contestant with the
        // same fields; null and other types return false.
        if (o == null || Contestant.class != o.getClass()) return false;
        Contestant that = (Contestant) o;
        return type == that.type &&
                tradId == that.tradId &&
                Objects.equals(name, that.name) &&
                Objects.equals(shortName, that.shortName);
    }

    public String getName() {
		return name;
	}

	public String getShortName() {
		return shortName;
	}

	public int getTradId() {
		return tradId;
	}

	public int getType() {
		return type;
	}

	@Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal contestants share a hash, and null names
        // hash without error.
        return Objects.hash(type, name, shortName, tradId);
    }

    public void setName(String name) {
		this.name = name;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public void setTradId(int tradId) {
		this.tradId = tradId;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return "Contestant{" +
				"type=" + type +
				", name='" + name + '\'' +
				", shortName='" + shortName + '\'' +
				", tradId=" + tradId +
				'}';
	}
}
