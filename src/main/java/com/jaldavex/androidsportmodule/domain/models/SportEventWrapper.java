/*
 * Pairs a UiSportEvent with flags saying whether it is the first or the last entry of a list, for
 * use as a recycler ListItem. The first flag is fixed once the object is built, while last can be
 * changed later through setLast.
 */
package com.jaldavex.androidsportmodule.domain.models;

import com.jaldavex.androidusermodule.android.recycler.ListItem;

/**
 * Wraps a sport event together with its position (first / last) in a list.
 */

public class SportEventWrapper implements ListItem
{
    private final UiSportEvent sportEvent;

    private boolean first;

    private boolean last;

    public SportEventWrapper(
            UiSportEvent sportEvent,
            boolean first,
            boolean last)
    {
        this.sportEvent = sportEvent;
        this.first = first;
        this.last = last;
    }

    public UiSportEvent getSportEvent()
    {
        return sportEvent;
    }

    public boolean isFirst()
    {
        return first;
    }

    public boolean isLast()
    {
        return last;
    }

    public void setLast(boolean last)
    {
        this.last = last;
    }

    @Override
    public boolean equals(Object o)
    {
        boolean result = false;

        if (this == o)
        {
            result = true;
        }
        else if (o != null && SportEventWrapper.class == o.getClass())
        {
            // This branch is reached only when o has exactly this class, so a subclass instance
            // never equals a plain wrapper. Both position flags count, so the same event at
            // another position is a different item.
            SportEventWrapper that = (SportEventWrapper) o;
            result = (first == that.first)
                        && (last == that.last)
                        && ((sportEvent != null) ? sportEvent.equals(that.sportEvent) : that.sportEvent == null);
        }

        return result;
    }

    @Override
    public int hashCode()
    {
        int result = (sportEvent != null) ? sportEvent.hashCode() : 0;
        result = 31 * result + (first ? 1 : 0);
        result = 31 * result + (last ? 1 : 0);
        return result;
    }
}
