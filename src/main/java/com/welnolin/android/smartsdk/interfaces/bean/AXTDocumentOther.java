/*
 * Adds no members: a concrete document using only the base type label, validity and field table.
 */
package com.welnolin.android.smartsdk.interfaces.bean;

import java.io.Serializable;

public final class AXTDocumentOther extends AXTDocumentAbstract implements Serializable {
}
