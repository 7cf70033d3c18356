package storage;

import java.util.ArrayList;

import app.model.AnalyticsRecord;

/**
 * Access to AnalyticsRecord rows in the Analytics table.
 */
public interface AnalyticsAccess  {
    ArrayList getAll();

    void insert(AnalyticsRecord record);

    void delete(AnalyticsRecord record);
}
