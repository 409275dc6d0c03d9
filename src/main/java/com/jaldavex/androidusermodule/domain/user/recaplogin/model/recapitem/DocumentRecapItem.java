/*
 * A recap entry for an activation document. It holds a code and a limit date kept as a string, and
 * the recipient's first name and postal address (two lines, zip code, town), all as strings. It
 * extends UnifiedRecapItem and round-trips through a Parcel. The parent's date fields come first,
 * then the seven strings in one fixed order that writeToParcel and the private constructor share.
 */
package com.jaldavex.androidusermodule.domain.user.recaplogin.model.recapitem;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The activation letter of the recap: where the code was sent, and until when it can be entered.
 */
public class DocumentRecapItem extends UnifiedRecapItem {

    private String code;
    /**
     * Kept as text next to the parent's Date; nothing here parses it.
     */
    private String limitDate;
    private String firstname;
    private String address;
    private String address2;
    private String zipCode;
    private String town;

    public DocumentRecapItem() {
    }

    /**
     * Reads code, limitDate, firstname, address, address2, zipCode, town; changing this order or
     * writeToParcel's alone shifts every later field.
     */
    private DocumentRecapItem(Parcel in) {
        super(in);
        this.code = in.readString();
        this.limitDate = in.readString();
        this.firstname = in.readString();
        this.address = in.readString();
        this.address2 = in.readString();
        this.zipCode = in.readString();
        this.town = in.readString();
    }

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getLimitDate() { return limitDate; }
    public void setLimitDate(String limitDate) { this.limitDate = limitDate; }
    public String getFirstname() { return firstname; }
    public void setFirstname(String firstname) { this.firstname = firstname; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getAddress2() { return address2; }
    public void setAddress2(String address2) { this.address2 = address2; }
    public String getZipCode() { return zipCode; }
    public void setZipCode(String zipCode) { this.zipCode = zipCode; }
    public String getTown() { return town; }
    public void setTown(String town) { this.town = town; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must come first, because the Parcel constructor calls super(in) before reading these
        // strings.
        super.writeToParcel(dest, flags);
        dest.writeString(this.code);
        dest.writeString(this.limitDate);
        dest.writeString(this.firstname);
        dest.writeString(this.address);
        dest.writeString(this.address2);
        dest.writeString(this.zipCode);
        dest.writeString(this.town);
    }

    /**
     * Android rebuilds the item through this; newArray only allocates, leaving each slot null.
     */
    public static final Parcelable.Creator<DocumentRecapItem> CREATOR = new Parcelable.Creator<DocumentRecapItem>() {
        @Override
        public DocumentRecapItem createFromParcel(Parcel source) {
            return new DocumentRecapItem(source);
        }

        @Override
        public DocumentRecapItem[] newArray(int size) {
            return new DocumentRecapItem[size];
        }
    };
}
