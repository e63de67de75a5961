package com.norvivex.lootjournal.session;

import java.util.HashMap;
import java.util.Map;

/** What one play session has gathered so far. */
public final class SessionReport {

    /** Item description id to the count gained into the inventory during the session. */
    public final Map<String, Integer> totalGained = new HashMap<>();
}
