/*
 * Holds the same four kinds of stateless helpers as DemoUtilsOne with more of each: greeting
 * printers, fresh Date factories, methods that always throw a wrapped exception, and clock
 * comparisons that print a message. The loop methods run a fixed count with an empty body. There
 * are no fields and no calls between methods, so nothing has to happen in a set order and each
 * call stands alone. Every method is self-contained, so changing one affects no other.
 */
package com.dalvedor.arefreetocheck.module.demo;

import java.util.Date;

/**
 * Declares no fields, so every instance behaves the same and the instance methods do not depend on
 * which object they are called on.
 */
public class DemoUtilsTwo {
    /**
     * args is ignored, including null or empty arrays; the only effect is writing Hello and a line
     * separator to standard output.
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
    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloTen(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloEleven(String[] args) {
        System.out.println("Hello");
    }


    public void printTimeStatusOne() {
        // current holds the first reading; the if and the else-if each take their own new reading,
        // so up to three clock reads happen per call.
        long current = System.currentTimeMillis();
        // With current at 5000, a next reading of 4999 prints the first message, 5000 prints the
        // second, and 5001 prints the third; the first case appears only if the system clock is
        // moved back between reads.
        if (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == current) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Counts i from 0 to 9 with an empty body, so the method finishes after ten passes and changes
     * nothing.
     */
    public void loopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Returns a new Date holding the wall-clock time at the moment of the call; separate calls
     * never share one object.
     */
    public Date createDateOne() {
        return new Date();
    }
    public void printTimeStatusTwo() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == current) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void printTimeStatusThree() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == current) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The Exception thrown here is caught at once by the matching catch, so the method always ends
     * by throwing a RuntimeException whose cause has the message Failed, and callers need no
     * checked-exception handling.
     */
    public void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void loopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void printTimeStatusFour() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == current) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date createDateTwo() {
        return new Date();
    }

    public void loopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public Date createDateThree() {
        return new Date();
    }



    public void loopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void printTimeStatusFive() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == current) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public Date createDateFour() {
        return new Date();
    }
    public Date createDateFive() {
        return new Date();
    }
    public Date createDateSix() {
        return new Date();
    }
    public void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void printTimeStatusSix() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == current) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void printTimeStatusSeven() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == current) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void throwWrappedSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDateSeven() {
        return new Date();
    }
    public void throwWrappedEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same ten empty passes as the other loop methods.
     */
    public void loopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Same three-way comparison as the other printTimeStatus methods; each test reads the clock
     * again, so which message appears depends on the millisecond each read falls in.
     */
    public void printTimeStatusEight() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == current) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
}
