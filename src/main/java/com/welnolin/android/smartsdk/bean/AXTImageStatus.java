package com.welnolin.android.smartsdk.bean;

/**
 * Status image, rendu par le composant permettant de montrer le status de la vérification de l'image.
 */
public enum AXTImageStatus {
    /**
     * Le status est OK
     */
    IMAGE_OK,
    /**
     * Le status est sur un problème de floue
     */
    IMAGE_BLUR,
    /**
     * Le status est sur un problème de reflet
     */
    IMAGE_GLARE,
    /**
     * Le status est sur un problème de focus
     */
    IMAGE_CLOSE,
    /**
     * Le status est nouveau en l'attente d'une première vérification
     */
    IMAGE_NOT_VERIFIED
}
