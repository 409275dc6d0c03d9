package com.jaldavex.androidsportmodule.domain.models;

/**
 * Which stake the user picked on the betting-slip keyboard: one of the three suggested stakes,
 * the whole balance, a typed stake, or none yet.
 */
public enum StakeSelection {
    SELECTION_STAKE_UNDEFINED,
    SELECTION_STAKE1,
    SELECTION_STAKE2,
    SELECTION_STAKE3,
    SELECTION_STAKE_ALL_IN,
    SELECTION_STAKE_CUSTOM
}
