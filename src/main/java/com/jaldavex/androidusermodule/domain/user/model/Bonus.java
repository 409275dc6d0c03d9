/*
 * Holds one user bonus as parsed from JSON by Moshi, where @Json annotations tie server keys such
 * as assignedOn and showToC to the fields. The bonus also travels between Android components as a
 * Parcelable. Only bonusId can change after construction, and every other value is read through
 * getters. writeToParcel and the Parcel constructor must handle the same fields in the same order,
 * and the three Date fields are not part of that sequence, so a copy rebuilt from a Parcel has
 * them null.
 */
package com.jaldavex.androidusermodule.domain.user.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import java.util.Date;

public class Bonus implements Parcelable {

    /**
     * isFakeBonus compares bonusId with this value; because an int field starts at 0, a Bonus from
     * the no-arg constructor that was never given an id reports true.
     */
    public static final int FAKE_BONUS_ID = 0;

    private String bonusCode;
    private int bonusId;
    private String contentPage;
    /**
     * The server key assignedOn differs from the field name, so Moshi needs this mapping to fill
     * the field.
     */
    @Json(name = "assignedOn")
    private Date assignedOnDate;
    private boolean isOptIn;
    private String mobileContentPage;
    private int optinStatus;
    private String text;
    @Json(name = "endDate")
    private Date endDate;
    private Date startDate;
    private String title;
    private int translationId;
    private int userId;
    @Json(name = "showToC")
    private boolean showTermsAndConditions;
    private boolean isWelcomeBonus;
    private boolean isBit8Bonus;
    private String universe;

    /**
     * Android calls this Creator to rebuild Bonus objects; it delegates to the protected Parcel
     * constructor.
     */
    public static final Creator<Bonus> CREATOR = new Creator<Bonus>() {
        @Override
        public Bonus createFromParcel(Parcel in) {
            return new Bonus(in);
        }

        @Override
        public Bonus[] newArray(int size) {
            return new Bonus[size];
        }
    };

    /**
     * Leaves every field at its Java default: null, 0 or false.
     */
    public Bonus() {}

    /*************
     *** Getter ***
     ************/
    public Date getAssignedOnDate() {
        return assignedOnDate;
    }

    public String getBonusCode() {
        return bonusCode;
    }

    public int getBonusId() {
        return bonusId;
    }

    public String getContentPage() {
        return contentPage;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getMobileContentPage() {
        return mobileContentPage;
    }

    public int getOptinStatus() {
        return optinStatus;
    }

    public Date getStartDate() {
        return startDate;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public int getTranslationId() {
        return translationId;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * @return the universe where the bonus applies
     */
    public String getUniverse() {
        return universe;
    }

    public boolean isBit8Bonus() {
        return isBit8Bonus;
    }

    public boolean isOptIn() {
        return isOptIn;
    }

    public boolean isShowTermsAndConditions() {
        return showTermsAndConditions;
    }

    public boolean isWelcomeBonus() {
        return isWelcomeBonus;
    }

    /**
     * @return true when bonusId == {@link #FAKE_BONUS_ID}
     */
    public boolean isFakeBonus() {
        return bonusId == FAKE_BONUS_ID;
    }

    /*************
     *** Setter ***
     ************/
    public void setBonusId(int bonusId) {
        // This is the only setter; setting the id to FAKE_BONUS_ID makes isFakeBonus return true.
        this.bonusId = bonusId;
    }

    /*************
     *** Parcelable ***
     ************/
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bonusCode);
        dest.writeInt(bonusId);
        dest.writeString(contentPage);
        // Booleans are stored as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte((byte) (isOptIn ? 1 : 0));
        dest.writeString(mobileContentPage);
        dest.writeInt(optinStatus);
        dest.writeString(text);
        dest.writeString(title);
        dest.writeInt(translationId);
        dest.writeInt(userId);
        dest.writeByte((byte) (showTermsAndConditions ? 1 : 0));
        dest.writeByte((byte) (isWelcomeBonus ? 1 : 0));
        dest.writeByte((byte) (isBit8Bonus ? 1 : 0));
        dest.writeString(universe);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; adding a field to one side only,
     * or at a different position, shifts every later read.
     */
    protected Bonus(Parcel in) {
        bonusCode = in.readString();
        bonusId = in.readInt();
        contentPage = in.readString();
        isOptIn = in.readByte() != 0;
        mobileContentPage = in.readString();
        optinStatus = in.readInt();
        text = in.readString();
        title = in.readString();
        translationId = in.readInt();
        userId = in.readInt();
        showTermsAndConditions = in.readByte() != 0;
        isWelcomeBonus = in.readByte() != 0;
        isBit8Bonus = in.readByte() != 0;
        universe = in.readString();
    }
}
