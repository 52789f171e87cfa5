/*
 * Carrier pairing a blood pressure entity with a boxed Boolean flag that may be null.
 */
package app.event;

import com.fentevan.health.db.entity.BloodPressureEntity;

public final class BloodPressureResult {
    public final BloodPressureEntity entity;

    public final  Boolean flag;

    public BloodPressureResult(BloodPressureEntity entity, Boolean flag) {
        this.entity = entity;
        this.flag = flag;
    }
}
