/*
 * Units for expressing memory sizes, ordered from the smallest, BYTE, to the largest, GB.
 */
package com.belrenia.cooking.utils;

public enum MemoryUnit {
      /**
       * 字节
       */
      BYTE,
      /**
       * 千字节
       */
      KB,
      /**
       * 兆
       */
      MB,
      /**
       * GB
       */
      GB
    }
