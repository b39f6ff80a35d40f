/*
 * Common type for distance, time and pace terms, told apart by kind.
 */
package com.sollarix.simplypace.term;

import java.math.BigDecimal;

public interface Term {
    BigDecimal METERS_PER_KM = new BigDecimal(1000);

    int getKind();
}
