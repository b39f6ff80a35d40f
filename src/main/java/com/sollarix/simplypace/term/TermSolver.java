/*
 * Fills in whichever term is passed last from the other two, choosing the formula by the type of
 * that last term. The other two must be the two remaining types, in either order; any other mix
 * fails on a cast.
 */
package com.sollarix.simplypace.term;

import java.math.MathContext;

public class TermSolver {
    // Computes the right term from the other two terms.
    public static void solve(Term left, Term middle, Term right) {
        if (right instanceof Distance) {
            solveDistance((Distance) right, left, middle);
        } else if (right instanceof Time) {
            solveTime((Time) right, left, middle);
        } else if (right instanceof Pace) {
            solvePace((Pace) right, left, middle);
        }
    }

    private static void solveDistance(Distance result, Term a, Term b) {
        Time time;
        Pace pace;
        if (a instanceof Time) {
            time = (Time) a;
            pace = (Pace) b;
        } else {
            time = (Time) b;
            pace = (Pace) a;
        }
        // A pace whose whole part is zero leaves the distance unchanged; otherwise 1800 s over 300
        // s/km gives 6 km, stored as 6000 m.
        if (0 != pace.getPace().longValue()) {
            result.setKm(time.getSeconds().divide(pace.getPace(), MathContext.DECIMAL128));
        }
    }

    private static void solvePace(Pace result, Term a, Term b) {
        Distance distance;
        Time time;
        if (a instanceof Distance) {
            distance = (Distance) a;
            time = (Time) b;
        } else {
            distance = (Distance) b;
            time = (Time) a;
        }
        // A distance under one meter leaves the pace unchanged; otherwise 1800 s over 6 km gives
        // 300 s/km.
        if (0 != distance.getMeters().longValue()) {
            result.setPace(time.getSeconds().divide(distance.getKm(), MathContext.DECIMAL128));
        }
    }

    private static void solveTime(Time result, Term a, Term b) {
        Distance distance;
        Pace pace;
        if (a instanceof Distance) {
            distance = (Distance) a;
            pace = (Pace) b;
        } else {
            distance = (Distance) b;
            pace = (Pace) a;
        }
        result.setSeconds(distance.getKm().multiply(pace.getPace()));
    }
}
