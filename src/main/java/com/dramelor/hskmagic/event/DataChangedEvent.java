/*
 * Empty marker event that DataRepository posts on the EventBus whenever favourites change.
 */
package com.dramelor.hskmagic.event;

public class DataChangedEvent
{

    public DataChangedEvent()
    {
    }
}
