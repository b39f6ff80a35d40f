/*
 * Holds a duration in seconds as a term of kind 1, starting at zero.
 */
package com.sollarix.simplypace.term;

import androidx.core.util.ObjectsCompat;

import java.math.BigDecimal;

public class Time implements Term {
    private BigDecimal seconds;

    public Time() {
        seconds = BigDecimal.ZERO;
    }

    @Override
    public int getKind() { return 1; }

    public BigDecimal getSeconds() {
        return seconds;
    }

    public void setSeconds(BigDecimal seconds) {
        this.seconds = seconds;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (Time.class != obj.getClass()) return false;
        Time other = (Time) obj;
        // Equality also compares BigDecimal scale, so 60 and 60.0 seconds differ.
        return ObjectsCompat.equals(seconds, other.seconds);
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hashCode(seconds);
    }


}
