/*
 * Serializable generic pair of two nullable values. equals and hashCode depend only on the two
 * elements, so equal pairs behave alike as map keys or set members.
 */
package com.welnolin.android.smartsdk.bean;

import java.io.Serializable;

public final class Couple<T,U> implements Serializable {

	private static final long serialVersionUID = -4736497312706802549L;
	private T elt1;
	private U elt2;

	public Couple() {
		super();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (Couple.class != obj.getClass())
			return false;
		Couple<?,?> other = (Couple<?,?>) obj;
		// Two null elements count as equal. Otherwise the comparison defers to the element's own
		// equals.
		if (this.elt1 == null) {
			if (other.elt1 != null)
				return false;
		} else if (!elt1.equals(other.elt1))
			return false;
		if (this.elt2 == null) {
			if (other.elt2 != null)
				return false;
		} else if (!elt2.equals(other.elt2))
			return false;
		return true;
	}

	public T getElt1() {
		return elt1;
	}

	public U getElt2() {
		return elt2;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Uses the usual 31-multiplier combination, with null hashing to 0. For example, two null
		// elements give 31*(31*1+0)+0 = 961.
		result = prime * result
				+ ((this.elt1 == null) ? 0 : this.elt1.hashCode());
		result = prime * result
				+ ((this.elt2 == null) ? 0 : this.elt2.hashCode());
		return result;
	}

	/**
	 * The setters change fields that hashCode reads, so a pair mutated while stored in a hash
	 * collection can no longer be found there.
	 */
	public void setElt1(T elt1) {
		this.elt1 = elt1;
	}

	public void setElt2(U elt2) {
		this.elt2 = elt2;
	}

	public Couple(T elt1, U elt2) {
		this();
		this.elt1 = elt1;
		this.elt2 = elt2;
	}

}
