/*
 * Maps the customer-service contact payload through Moshi field names and answers questions about
 * it with null-safe defaults. The three channel flags read as false when absent.
 * getPublicationValue looks up a KPI text by category in the publication list.
 */
package com.jaldavex.androidsportmodule.domain.customerservice;

import com.squareup.moshi.Json;

import java.util.List;

import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class CustomerService {


    @Json(name = "PhoneNumber")
    private String phoneNumber;


    @Json(name = "PhoneOpeningHour")
    private String phoneOpeningHour;

    @Json(name = "IsEmailActive")
    private Boolean isEmailActive;


    @Json(name = "IsPhoneActive")
    private Boolean isPhoneActive;

    @Json(name = "IsChatActive")
    private Boolean isChatActive;

    @Json(name = "KpiPublications")
    private List<KpiPublication> kpiPublications;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhoneOpeningHour() {
        return phoneOpeningHour;
    }


    /**
     * Blocks the calling thread while the filter runs on the computation scheduler and finds the
     * first publication whose category id equals kpiCategory. For example, with categories 2 then
     * 1, asking for EMAIL (1) returns the second entry's value. With no match, blockingGet yields
     * null and "" is returned.
     */
    public String getPublicationValue(@KpiPublication.KpiCategory final int kpiCategory) {

        KpiPublication kpi = Observable.fromIterable(kpiPublications)
                .filter(new Predicate<KpiPublication>() {
                    @Override
                    public boolean test(KpiPublication kpiPublication) {
                        return kpiCategory == kpiPublication.getKpiCategoryId();
                    }
                })
                .firstElement()
                .subscribeOn(Schedulers.computation())
                .blockingGet();

        return kpi != null ? kpi.getPulicationValue() : "";
    }

    public boolean isChatActive() {

        // A missing flag in the payload leaves the field null, which is read as false here and in
        // the two methods below.
        return isChatActive == null ? false : isChatActive;
    }

    public boolean isEmailActive() {
        return isEmailActive == null ? false : isEmailActive;
    }

    public boolean isPhoneActive() {
        return isPhoneActive == null ? false : isPhoneActive;
    }

}
