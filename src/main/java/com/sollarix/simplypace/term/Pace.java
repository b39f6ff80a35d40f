/*
 * Holds a pace as a term of kind 2, starting at zero; the solver treats it as seconds per
 * kilometer.
 */
package com.sollarix.simplypace.term;

import androidx.core.util.ObjectsCompat;

import java.math.BigDecimal;

public class Pace implements Term {
    private BigDecimal pace;

    public Pace() {
        pace = BigDecimal.ZERO;
    }
    @Override
    public int getKind() {
        return 2;
    }

    public BigDecimal getPace() {
        return pace;
    }

    public void setPace(BigDecimal pace) {
        this.pace = pace;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (Pace.class != obj.getClass()) return false;
        Pace other = (Pace) obj;
        // Equal only when both paces have the same value and the same scale.
        return ObjectsCompat.equals(pace, other.pace);
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hashCode(pace);
    }
}
