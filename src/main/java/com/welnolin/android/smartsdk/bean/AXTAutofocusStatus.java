package com.welnolin.android.smartsdk.bean;

/**
 * Status possible rendu par le composant permettant d'indiquer l'état du système de soumission de requêtes de focus.
 */
public enum AXTAutofocusStatus {
    /**
     * La requête d'auto-focus a réussi.
     */
    SUCCESS,
    /**
     * La requête d'auto-focus a échoué.
     */
    FAIL,
    /**
     * L'auto-focus n'est pas disponible en l'état du composant.
     */
    BLOCK,
    /**
     * Une requête d'auto-focus est en cours de traitement.
     */
    IN_PROGRESS,
    /**
     * Le moteur de traitement a été arrêté, cela signifie qu'il n'y a pas de requête de focus possible.
     */
    STOPPED,
    /**
     * L'auto-focus n'est pas disponible.
     */
    UNAVAILABLE
}
