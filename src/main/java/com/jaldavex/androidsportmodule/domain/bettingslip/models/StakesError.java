/*
 * An empty class with no fields or methods; an instance carries only its type.
 */
package com.jaldavex.androidsportmodule.domain.bettingslip.models;

public class StakesError {
}
