package storage;

import java.util.ArrayList;

import app.model.AdRecord;

/**
 * Access to AdRecord rows in the Analytics table.
 */
public interface AnalyticsAccess  {
    ArrayList getAll();

    void insert(AdRecord record);

    void delete(AdRecord record);
}
