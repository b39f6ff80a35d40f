/*
 * Checks TermSolver.solve, whose last argument receives the result, using Time and Pace terms
 * built by the two helpers.
 */
package com.sollarix.simplypace.term;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.math.BigDecimal;

public class TermSolverTest {
    private static Time time(long seconds) {
        Time time = new Time();
        time.setSeconds(BigDecimal.valueOf(seconds));
        return time;
    }

    private static Pace pace(String secondsPerKm) {
        Pace pace = new Pace();
        pace.setPace(new BigDecimal(secondsPerKm));
        return pace;
    }

    @Test
    public void distanceIsSolvedFromTimeAndPaceInEitherOrder() {
        Distance distance = new Distance();
        TermSolver.solve(time(3000), pace("300"), distance);
        // 3000 s at 300 s per km gives 10 km. compareTo ignores scale, which equals would not.
        assertEquals(0, BigDecimal.valueOf(10).compareTo(distance.getKm()));
        distance = new Distance();
        TermSolver.solve(pace("250"), time(3000), distance);
        // Swapped inputs are recognised by their type: 3000 s at 250 s per km gives 12 km.
        assertEquals(0, BigDecimal.valueOf(12).compareTo(distance.getKm()));
    }

    @Test
    public void paceUnderOneSecondOrDistanceUnderOneMeterLeavesTheResult() {
        Distance distance = new Distance();
        distance.setMeters(BigDecimal.valueOf(5000));
        TermSolver.solve(time(3000), pace("0.5"), distance);
        // A pace of 0.5 s per km leaves the distance at exactly 5000 m.
        assertEquals(BigDecimal.valueOf(5000), distance.getMeters());

        Distance underOneMeter = new Distance();
        underOneMeter.setMeters(new BigDecimal("0.5"));
        Pace result = pace("330");
        TermSolver.solve(underOneMeter, time(3000), result);
        // Half a metre is too short to solve from, so the pace stays at 330.
        assertEquals(new BigDecimal("330"), result.getPace());
    }
}
