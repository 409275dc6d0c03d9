/*
 * Models a market read from JSON by Moshi, holding its selections, categories, trait map and
 * several flags. copy builds a Market with fresh selection objects and normalizes their columns on
 * the way. The two sort methods reorder the selection list in place and point each selection back
 * at this market. getFormattedName relies on isGroupMarket, which reads the trait map, to decide
 * whether the competition name is appended. equals and hashCode cover the id, suspension and
 * availability flags, boost, name and selections.
 */
package com.jaldavex.androidsportmodule.domain.models;

import com.squareup.moshi.Json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Market {

    /**
     * The MarketTypeLayout annotation below is kept only in source, so it has no effect at
     * runtime.
     */
    public static final int NORMAL = 0;
    public static final int SLIDER = 1;
    public static final int COLUMNS = 2;
    public static final int CAST = 3;

    @Retention(RetentionPolicy.SOURCE)
    public @interface MarketTypeLayout {

    }

    private long id;

    private String name;

    private String competitionName;

    private List<MarketSelection> selections;

    private List<String> categories;

    private int position;

    @Json(name = "nm")
    private int marketCount;

    /**
     * isGroupMarket reads this map, and copy shares the same map instance rather than duplicating
     * it.
     */
    private Map<String, Boolean> trait;

    @Json(name = "is")
    private boolean isSuspended;

    @Json(name = "iafc")
    private boolean isAvailableForCashout;

    @Json(name = "iafm")
    private boolean isAvailableForMultiplus;

    @Json(name = "iefb")
    private boolean isEligibleForMultiplus;

    @Json(name = "hasBoostedOdds")
    private boolean hasBoost;

    @Json(name = "mtl")
    private int marketTypeLayout;

    @Json(name = "mtc")
    private String marketTypeCategory;

    private String marketDescription;

    public Market() {
        /* empty constructor for serialization */
    }

    /**
     * Equality uses id, the three flags, hasBoost, name and selections. name and selections must be non-null
     * on this instance.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Market)) {
            return false;
        }

        Market market = (Market) o;

        // List equality depends on element order, so the same selections in a different order make
        // two markets unequal.
        return (id == market.getId())
                && isSuspended == market.isSuspended
                && isAvailableForCashout == market.isAvailableForCashout
                && isAvailableForMultiplus == market.isAvailableForMultiplus
                && hasBoost == market.hasBoost
                && name.equals(market.getName())
                && selections.equals(market.getSelections());
    }

    /**
     * Returns a market whose selections are new MarketSelection objects and whose categories are a
     * new list, while trait and each selection's keys map stay shared. selections and categories
     * must be non-null or this throws NullPointerException. position is not copied, so the copy's
     * position is 0.
     */
    public Market copy() {

        Market market = new Market();

        market.id = id;
        market.name = name;
        market.marketDescription = marketDescription;
        market.competitionName = competitionName;
        market.selections = new ArrayList<>();
        for (MarketSelection selection : selections) {
            // The copy constructor keeps the market reference of each original, so these copies
            // point at whatever market the originals did until a sort method calls setMarket.
            market.selections.add(new MarketSelection(selection));
        }
        fixColumnIfOneColumnButNotOneInColumnField(market.selections);
        market.trait = trait;
        market.isSuspended = isSuspended;
        market.isAvailableForCashout = isAvailableForCashout;
        market.isAvailableForMultiplus = isAvailableForMultiplus;
        market.isEligibleForMultiplus = isEligibleForMultiplus;
        market.marketTypeLayout = marketTypeLayout;
        market.marketTypeCategory = marketTypeCategory;
        market.categories = new ArrayList<>(categories);
        market.marketCount = marketCount;
        market.hasBoost = hasBoost;

        return market;
    }

    /**
     * When every selection shares one column greater than 1, all of them move to column 1. For
     * example, columns 3,3,3 become 1,1,1, while 2,3 or 1,1 are left as they are. A single
     * selection in column 2 also becomes column 1. Null or empty lists are ignored.
     */
    void fixColumnIfOneColumnButNotOneInColumnField(List<MarketSelection> selections) {
        if (selections == null || selections.isEmpty()) {
            return;
        }
        int ref = selections.get(0).getColumn();
        for (int it = 1; it < selections.size(); ++it) {
            if (ref != selections.get(it).getColumn()) {
                return;
            }
        }
        if (ref > 1) {
            for (MarketSelection selection : selections) {
                selection.setColumn(1);
            }
        }
    }

    public List<String> getCategories() {
        return categories;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public String getFormattedName() {
        // A group market named "Winner" with competition "League" returns "Winner - League".
        // Otherwise it returns the plain name, which may be null.
        if (isGroupMarket() && getCompetitionName() != null && !getCompetitionName().isEmpty()) {
            return String.format("%s - %s", getName(), getCompetitionName());
        }
        return getName();
    }

    public long getId() {
        return id;
    }

    public int getMarketCount() {
        return marketCount;
    }

    public String getMarketDescription() {
        return marketDescription;
    }

    public String getMarketTypeCategory() {
        return marketTypeCategory;
    }

    public int getMarketTypeLayout() {
        return marketTypeLayout;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public List<MarketSelection> getSelections() {
        return selections;
    }

    public Map<String, Boolean> getTrait() {
        return trait;
    }

    public boolean hasBoost() {
        return hasBoost;
    }

    @Override
    public int hashCode() {

        // Covers the same fields as equals.
        int result = Long.valueOf(getId()).hashCode();
        result = 31 * result + getName().hashCode();
        result = 31 * result + getSelections().hashCode();
        result = 31 * result + (isSuspended() ? 1 : 0);
        result = 31 * result + (isAvailableForCashout() ? 1 : 0);
        result = 31 * result + (isAvailableForMultiplus() ? 1 : 0);
        result = 31 * result + (hasBoost ? 1 : 0);
        return result;
    }

    public boolean isAvailableForCashout() {
        return isAvailableForCashout;
    }

    public boolean isAvailableForMultiplus() {
        return isAvailableForMultiplus;
    }

    public boolean isEligibleForMultiplus() {
        return isEligibleForMultiplus;
    }

    /**
     * Reads the "isGroupMarket" entry of trait; a null map and a missing key both count as false.
     */
    public boolean isGroupMarket() {
        boolean isGroupMarket = false;
        if (trait != null) {
            final Boolean isGroupMarketFlag = trait.get("isGroupMarket");
            if (isGroupMarketFlag != null) {
                isGroupMarket = isGroupMarketFlag;
            }
        }
        return isGroupMarket;
    }

    public boolean isSuspended() {
        return isSuspended;
    }

    public void setAvailableForCashout(boolean availableForCashout) {
        this.isAvailableForCashout = availableForCashout;
    }

    public void setAvailableForMultiplus(boolean availableForMultiplus) {
        this.isAvailableForMultiplus = availableForMultiplus;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    public void setEligibleForMultiplus(boolean eligibleForMultiplus) {
        this.isEligibleForMultiplus = eligibleForMultiplus;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMarketDescription(String marketDescription) {
        this.marketDescription = marketDescription;
    }

    public void setMarketTypeCategory(String marketTypeCategory) {
        this.marketTypeCategory = marketTypeCategory;
    }

    public void setMarketTypeLayout(int marketTypeLayout) {
        this.marketTypeLayout = marketTypeLayout;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSelections(List<MarketSelection> selections) {
        this.selections = selections;
    }

    public void setSuspended(boolean suspended) {
        this.isSuspended = suspended;
    }

    public void setTrait(Map<String, Boolean> trait) {
        this.trait = trait;
    }

    public void sortSelectionWithColumnsAndLines() {
        final List<MarketSelection> orderedSelection = getSelections();

        Collections.sort(orderedSelection, (o1, o2) -> o1.computeIndexListWithColumnsAndLines() - o2.computeIndexListWithColumnsAndLines());

        // Re-points every selection at this market, which also updates selections carried over by
        // copy.
        for (MarketSelection selection : orderedSelection) {
            selection.setMarket(this);
        }
    }

    public void sortSelectionWithOdds() {
        final List<MarketSelection> orderedSelection = getSelections();

        // signum keeps small differences from becoming 0. Odds 1.5 and 1.75 differ by -0.25, which
        // an int cast alone would turn into 0, while signum gives -1, so lowest odds come first.
        Collections.sort(orderedSelection, (o1, o2) -> (int) Math.signum(o1.getOdds() - o2.getOdds()));

        for (MarketSelection selection : orderedSelection) {
            selection.setMarket(this);
        }
    }

    @Override
    public String toString() {
        return "Market{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", competitionName='" + competitionName + '\'' +
                ", selections=" + selections +
                ", categories=" + categories +
                ", marketCount=" + marketCount +
                ", trait=" + trait +
                ", isSuspended=" + isSuspended +
                ", isAvailableForCashout=" + isAvailableForCashout +
                ", isAvailableForMultiplus=" + isAvailableForMultiplus +
                ", isEligibleForMultiplus=" + isEligibleForMultiplus +
                ", hasBoost=" + hasBoost +
                ", marketTypeLayout=" + marketTypeLayout +
                ", marketTypeCategory='" + marketTypeCategory + '\'' +
                '}';
    }

}
