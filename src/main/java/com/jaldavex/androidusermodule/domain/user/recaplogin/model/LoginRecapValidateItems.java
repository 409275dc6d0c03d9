/*
 * Mutable holder for a list of RecapLoginDataValidation entries; the no-argument constructor
 * starts with an empty ArrayList, while the other keeps the caller's list as given.
 */
package com.jaldavex.androidusermodule.domain.user.recaplogin.model;

import java.util.ArrayList;
import java.util.List;

public class LoginRecapValidateItems {
    public LoginRecapValidateItems(List<RecapLoginDataValidation> items) {
        this.items = items;
    }

    public List<RecapLoginDataValidation> getItems() {
        return items;
    }

    public void setItems(List<RecapLoginDataValidation> items) {
        this.items = items;
    }

    List<RecapLoginDataValidation> items;

    public LoginRecapValidateItems() {
        items = new ArrayList<>();
    }
}
