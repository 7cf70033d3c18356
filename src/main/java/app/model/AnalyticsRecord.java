/*
 * Mutable record for one analytics entry: a random UUID, creation and update times, and text
 * fields that start empty rather than null.
 */
package app.model;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsRecord {

    public String uuid;
    public String label = "";
    public String source = "";
    public long createdAt = System.currentTimeMillis();
    /**
     * Starts equal to createdAt, because field initializers run in declaration order.
     */
    public long updatedAt = createdAt;
    public String status = "";
    public String error = "";
    public String detail = "";
    public String extra = "";
    public String note = "";

    public AnalyticsRecord() {
        String id = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(id, "randomUUID().toString()");
        uuid = id;
    }

}
