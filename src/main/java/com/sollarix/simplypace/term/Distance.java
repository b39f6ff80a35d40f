/*
 * Holds a distance in meters as a term of kind 0, converting to and from kilometers through the
 * shared meters-per-kilometer constant.
 */
package com.sollarix.simplypace.term;

import androidx.core.util.ObjectsCompat;

import java.math.BigDecimal;
import java.math.MathContext;

public class Distance implements Term {
    private BigDecimal meters;

    public Distance() {
        meters = BigDecimal.ZERO;
    }

    @Override
    public int getKind() {
        return 0;
    }

    /**
     * Division uses 128-bit decimal precision, so 1500 m gives 1.5 km.
     */
    public BigDecimal getKm() { return getMeters().divide(METERS_PER_KM, MathContext.DECIMAL128); }

    public BigDecimal getMeters() { return meters; }

    public void setKm(BigDecimal km) { setMeters(km.multiply(METERS_PER_KM)); }

    public void setMeters(BigDecimal meters) { this.meters = meters; }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (Distance.class != obj.getClass()) return false;
        Distance other = (Distance) obj;
        // BigDecimal equality also compares scale, so 6000 and 6000.000 meters are not equal.
        return ObjectsCompat.equals(meters, other.meters);
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hashCode(meters);
    }
}
