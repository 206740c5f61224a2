/*
 * Times how long it takes to store a million fresh Object keys mapped to their index and then read
 * them all back, in three ways: an IdentityHashMap, a Caffeine cache with no size limit used from
 * one thread, and the same kind of cache filled and then read by eight threads. Each test builds
 * its keys before the clock starts and prints the elapsed milliseconds with the sum of the values
 * read, which is 499999500000 (the sum of 0 to 999999) when every read returns its index. main
 * runs the three tests one after another.
 */
package com.seldara.eclipticseasons.common.util;

import com.github.benmanes.caffeine.cache.Cache;
import com.github.benmanes.caffeine.cache.Caffeine;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class CaffTest {
    private static final int N = 1_000_000; // 数据量

    public static void main(String[] args) throws InterruptedException {
        testIdentityHashMap();
        testCaffeineSingleThread();
        testCaffeineConcurrent();
    }

    // === 测试 IdentityHashMap ===
    private static void testIdentityHashMap() {
        Map<Object, Integer> map = new IdentityHashMap<>();
        Object[] keys = new Object[N];
        for (int i = 0; i < N; i++) keys[i] = new Object();

        // The keys are allocated before the clock starts, so only the puts and gets are timed.
        long start = System.currentTimeMillis();
        for (int i = 0; i < N; i++) {
            map.put(keys[i], i);
        }
        long sum = 0;
        for (int i = 0; i < N; i++) {
            sum += map.get(keys[i]);
        }
        long end = System.currentTimeMillis();

        System.out.println("IdentityHashMap: " + (end - start) + " ms, sum=" + sum);
    }

    // === 测试 Caffeine（单线程） ===
    private static void testCaffeineSingleThread() {
        Cache<Object, Integer> cache = Caffeine.newBuilder().build();
        Object[] keys = new Object[N];
        for (int i = 0; i < N; i++) keys[i] = new Object();

        long start = System.currentTimeMillis();
        for (int i = 0; i < N; i++) {
            cache.put(keys[i], i);
        }
        long sum = 0;
        for (int i = 0; i < N; i++) {
            sum += cache.getIfPresent(keys[i]);
        }
        long end = System.currentTimeMillis();

        System.out.println("Caffeine single-thread: " + (end - start) + " ms, sum=" + sum);
    }

    // === 测试 Caffeine（并发） ===
    private static void testCaffeineConcurrent() throws InterruptedException {
        Cache<Object, Integer> cache = Caffeine.newBuilder().build();
        Object[] keys = new Object[N];
        for (int i = 0; i < N; i++) keys[i] = new Object();

        int threads = 8; // 并发线程数
        ExecutorService executor = Executors.newFixedThreadPool(threads);

        long start = System.currentTimeMillis();

        // 并发写入
        for (int t = 0; t < threads; t++) {
            final int idx = t;
            executor.submit(() -> {
                // Thread t takes indices t, t+8, t+16 and so on (thread 3 takes 3, 11, 19 and so
                // on), so the eight threads split the keys between them with no overlap.
                for (int i = idx; i < N; i += threads) {
                    cache.put(keys[i], i);
                }
            });
        }
        executor.shutdown();
        // All writes must finish before the reads start, and a pool that has been shut down takes
        // no new tasks, so a new pool is built for the reads.
        executor.awaitTermination(1, TimeUnit.HOURS);

        // 并发读取
        executor = Executors.newFixedThreadPool(threads);
        long[] sums = new long[threads];
        for (int t = 0; t < threads; t++) {
            final int idx = t;
            executor.submit(() -> {
                long localSum = 0;
                for (int i = idx; i < N; i += threads) {
                    localSum += cache.getIfPresent(keys[i]);
                }
                // Each task writes only its own slot, so the tasks never share an element of the
                // array.
                sums[idx] = localSum;
            });
        }
        executor.shutdown();
        executor.awaitTermination(1, TimeUnit.HOURS);

        long totalSum = 0;
        for (long s : sums) totalSum += s;

        // The clock stops only after the final summing, so the timed span also covers creating and
        // shutting down both pools.
        long end = System.currentTimeMillis();
        System.out.println("Caffeine concurrent: " + (end - start) + " ms, sum=" + totalSum);
    }
}
