/*
 * Groups stateless helpers that never call each other. Static sayHello methods print a fixed
 * greeting, and createDate methods return the current time as a new Date. The throwWrapped methods
 * always fail with an unchecked exception, and the printTimeStatus methods compare clock readings
 * and print one of three messages. The loop methods run a fixed count with an empty body. No
 * method reads or writes shared state, so calls may come in any order and any number of times.
 */
package com.dalvedor.arefreetocheck.module.demo;

import java.util.Date;

public class DemoUtilsOne {
    /**
     * The args array is never read, so null or empty input makes no difference; the call only
     * writes Hello and a line separator to standard output.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a fresh Date set to the current wall-clock time in milliseconds, so two
     * calls give distinct objects and changing one does not change the other.
     */
    public Date createDateOne() {
        return new Date();
    }
    public Date createDateTen() {
        return new Date();
    }

    /**
     * The checked Exception is thrown and caught inside the same try, so the method always ends by
     * throwing a RuntimeException whose cause carries the message Failed; wrapping it means no
     * throws clause is needed.
     */
    public void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * i runs from 0 to 9, ten passes, with nothing done in the body, so the method returns with no
     * visible effect.
     */
    public void loopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public Date createDateTwo() {
        return new Date();
    }

    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void loopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public Date createDateThree() {
        return new Date();
    }

    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void loopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public Date createDateFour() {
        return new Date();
    }
    public void printTimeStatusOne() {
        // current is the first reading; each later test calls currentTimeMillis again, so the two
        // comparisons use separate fresh readings rather than one shared value.
        long current = System.currentTimeMillis();
        // With current at 1000, a reading of 999 prints the first message, a reading of 1000 the
        // second, and 1001 the third; the first case needs the system clock to be set back between
        // calls.
        if (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == current) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDateFive() {
        return new Date();
    }
    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void printTimeStatusTwo() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == current) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public Date createDateSix() {
        return new Date();
    }
    public void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void loopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void printTimeStatusThree() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == current) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void throwWrappedEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date createDateSeven() {
        return new Date();
    }
    public Date createDateEight() {
        return new Date();
    }
    public Date createDateNine() {
        return new Date();
    }
    public Date createDateEleven() {
        return new Date();
    }

    /**
     * Like the other createDate methods, this returns a new object on every call.
     */
    public Date createDateTwelve() {
        return new Date();
    }
    public void printTimeStatusFour() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == current) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void printTimeStatusFive() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == current) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void loopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void printTimeStatusSix() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == current) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void printTimeStatusSeven() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == current) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Like the other throwWrapped methods, this never returns normally; callers reach only their
     * catch block or an uncaught failure.
     */
    public void throwWrappedNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
