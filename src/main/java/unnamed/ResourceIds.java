/*
 * Supplies 471 named int positions and 133 int arrays of attribute ids for code that reads styled
 * attributes, with no methods of its own. Each ATTR_INDEX constant is a small position number. The
 * constants come in runs that restart at zero, so one value turns up in many runs, and a constant
 * only makes sense with the array whose layout its run was numbered against. The arrays are built
 * once, in the static initializer, when the class is first initialized. The int constants are
 * compile-time constants and need no initialization at all.
 */
package unnamed;

/**
 * Attribute indices and attribute id arrays used when reading styled attributes.
 */
public final class ResourceIds {
    /**
     * Every ATTR_INDEX field is a constant variable, so javac copies its value into each class
     * that uses it. Changing a number here has no effect on callers until they are recompiled, and
     * reading one of these fields never triggers this class's static initializer. The first run,
     * ATTR_INDEX_1 to ATTR_INDEX_8, counts 0 to 7, so any array it is used with needs at least
     * eight entries.
     */
    public static final int ATTR_INDEX_1 = 0;
    public static final int ATTR_INDEX_2 = 1;
    public static final int ATTR_INDEX_3 = 2;
    public static final int ATTR_INDEX_4 = 3;
    public static final int ATTR_INDEX_5 = 4;
    public static final int ATTR_INDEX_6 = 5;
    public static final int ATTR_INDEX_7 = 6;
    public static final int ATTR_INDEX_8 = 7;
    /**
     * A new run begins here, back at 0. ATTR_INDEX_1 and ATTR_INDEX_9 are both 0, so a value alone
     * never tells which array a constant was numbered for. Its place in the run is the only clue.
     */
    public static final int ATTR_INDEX_9 = 0;
    public static final int ATTR_INDEX_10 = 1;
    public static final int ATTR_INDEX_11 = 2;
    /**
     * This run counts 0 to 11 without a gap, so the array it addresses must hold at least twelve
     * ids. Position 11 is the twelfth entry.
     */
    public static final int ATTR_INDEX_12 = 0;
    public static final int ATTR_INDEX_13 = 1;
    public static final int ATTR_INDEX_14 = 2;
    public static final int ATTR_INDEX_15 = 3;
    public static final int ATTR_INDEX_16 = 4;
    public static final int ATTR_INDEX_17 = 5;
    public static final int ATTR_INDEX_18 = 6;
    public static final int ATTR_INDEX_19 = 7;
    public static final int ATTR_INDEX_20 = 8;
    public static final int ATTR_INDEX_21 = 9;
    public static final int ATTR_INDEX_22 = 10;
    public static final int ATTR_INDEX_23 = 11;
    /**
     * This run starts at 1 instead of 0 and ends at 8, at ATTR_INDEX_31. Position 0 of its array
     * has no name here but still counts toward the length, so the array needs at least nine
     * entries.
     */
    public static final int ATTR_INDEX_24 = 1;
    public static final int ATTR_INDEX_25 = 2;
    public static final int ATTR_INDEX_26 = 3;
    public static final int ATTR_INDEX_27 = 4;
    public static final int ATTR_INDEX_28 = 5;
    public static final int ATTR_INDEX_29 = 6;
    public static final int ATTR_INDEX_30 = 7;
    public static final int ATTR_INDEX_31 = 8;
    /**
     * ATTR_INDEX_32 to ATTR_INDEX_43 repeat the exact values of ATTR_INDEX_12 to ATTR_INDEX_23, 0
     * to 11. The two runs are still separate names and must not be swapped.
     */
    public static final int ATTR_INDEX_32 = 0;
    public static final int ATTR_INDEX_33 = 1;
    public static final int ATTR_INDEX_34 = 2;
    public static final int ATTR_INDEX_35 = 3;
    public static final int ATTR_INDEX_36 = 4;
    public static final int ATTR_INDEX_37 = 5;
    public static final int ATTR_INDEX_38 = 6;
    public static final int ATTR_INDEX_39 = 7;
    public static final int ATTR_INDEX_40 = 8;
    public static final int ATTR_INDEX_41 = 9;
    public static final int ATTR_INDEX_42 = 10;
    public static final int ATTR_INDEX_43 = 11;
    public static final int ATTR_INDEX_44 = 0;
    public static final int ATTR_INDEX_45 = 1;
    /**
     * This run counts 0 to 17 with no gaps, which needs an array of at least eighteen entries.
     * ATTR_INDEX_44 and ATTR_INDEX_45 before it form a two-slot run of 0 and 1.
     */
    public static final int ATTR_INDEX_46 = 0;
    public static final int ATTR_INDEX_47 = 1;
    public static final int ATTR_INDEX_48 = 2;
    public static final int ATTR_INDEX_49 = 3;
    public static final int ATTR_INDEX_50 = 4;
    public static final int ATTR_INDEX_51 = 5;
    public static final int ATTR_INDEX_52 = 6;
    public static final int ATTR_INDEX_53 = 7;
    public static final int ATTR_INDEX_54 = 8;
    public static final int ATTR_INDEX_55 = 9;
    public static final int ATTR_INDEX_56 = 10;
    public static final int ATTR_INDEX_57 = 11;
    public static final int ATTR_INDEX_58 = 12;
    public static final int ATTR_INDEX_59 = 13;
    public static final int ATTR_INDEX_60 = 14;
    public static final int ATTR_INDEX_61 = 15;
    public static final int ATTR_INDEX_62 = 16;
    public static final int ATTR_INDEX_63 = 17;
    /**
     * ATTR_INDEX_64 stands alone with the value 3. No neighbor shares its run, so only positions 0
     * to 2 of its array go unnamed.
     */
    public static final int ATTR_INDEX_64 = 3;
    /**
     * This run names 0 and 1, then jumps to 3 at ATTR_INDEX_67, leaving position 2 without a
     * constant. Callers needing that slot must use the literal position 2, not the next constant.
     */
    public static final int ATTR_INDEX_65 = 0;
    public static final int ATTR_INDEX_66 = 1;
    public static final int ATTR_INDEX_67 = 3;
    public static final int ATTR_INDEX_68 = 4;
    public static final int ATTR_INDEX_69 = 5;
    public static final int ATTR_INDEX_70 = 6;
    public static final int ATTR_INDEX_71 = 7;
    public static final int ATTR_INDEX_72 = 8;
    public static final int ATTR_INDEX_73 = 9;
    public static final int ATTR_INDEX_74 = 10;
    public static final int ATTR_INDEX_75 = 11;
    public static final int ATTR_INDEX_76 = 12;
    public static final int ATTR_INDEX_77 = 13;
    public static final int ATTR_INDEX_78 = 14;
    public static final int ATTR_INDEX_79 = 15;
    public static final int ATTR_INDEX_80 = 16;
    public static final int ATTR_INDEX_81 = 17;
    public static final int ATTR_INDEX_82 = 18;
    public static final int ATTR_INDEX_83 = 19;
    public static final int ATTR_INDEX_84 = 20;
    public static final int ATTR_INDEX_85 = 21;
    public static final int ATTR_INDEX_86 = 22;
    public static final int ATTR_INDEX_87 = 23;
    public static final int ATTR_INDEX_88 = 24;
    public static final int ATTR_INDEX_89 = 25;
    public static final int ATTR_INDEX_90 = 26;
    public static final int ATTR_INDEX_91 = 27;
    public static final int ATTR_INDEX_92 = 28;
    public static final int ATTR_INDEX_93 = 29;
    public static final int ATTR_INDEX_94 = 30;
    public static final int ATTR_INDEX_95 = 31;
    public static final int ATTR_INDEX_96 = 32;
    public static final int ATTR_INDEX_97 = 33;
    public static final int ATTR_INDEX_98 = 34;
    public static final int ATTR_INDEX_99 = 35;
    public static final int ATTR_INDEX_100 = 36;
    public static final int ATTR_INDEX_101 = 37;
    /**
     * After 37 the run jumps to 39, so position 38 is unnamed. The run ends at 41 with
     * ATTR_INDEX_104. Counting the unnamed slots, its array needs at least forty-two entries.
     */
    public static final int ATTR_INDEX_102 = 39;
    public static final int ATTR_INDEX_103 = 40;
    public static final int ATTR_INDEX_104 = 41;
    /**
     * Several short runs follow: 0 to 6, then 0 to 2, then 0 and 1, then 0 to 2. Each fits any
     * array at least one longer than its largest value, for example three entries for a run ending
     * at 2.
     */
    public static final int ATTR_INDEX_105 = 0;
    public static final int ATTR_INDEX_106 = 1;
    public static final int ATTR_INDEX_107 = 2;
    public static final int ATTR_INDEX_108 = 3;
    public static final int ATTR_INDEX_109 = 4;
    public static final int ATTR_INDEX_110 = 5;
    public static final int ATTR_INDEX_111 = 6;
    public static final int ATTR_INDEX_112 = 0;
    public static final int ATTR_INDEX_113 = 1;
    public static final int ATTR_INDEX_114 = 2;
    public static final int ATTR_INDEX_115 = 0;
    public static final int ATTR_INDEX_116 = 1;
    public static final int ATTR_INDEX_117 = 0;
    public static final int ATTR_INDEX_118 = 1;
    public static final int ATTR_INDEX_119 = 2;
    /**
     * This run counts 0 to 22 through ATTR_INDEX_142 with no gaps. It needs an array of at least
     * twenty-three entries.
     */
    public static final int ATTR_INDEX_120 = 0;
    public static final int ATTR_INDEX_121 = 1;
    public static final int ATTR_INDEX_122 = 2;
    public static final int ATTR_INDEX_123 = 3;
    public static final int ATTR_INDEX_124 = 4;
    public static final int ATTR_INDEX_125 = 5;
    public static final int ATTR_INDEX_126 = 6;
    public static final int ATTR_INDEX_127 = 7;
    public static final int ATTR_INDEX_128 = 8;
    public static final int ATTR_INDEX_129 = 9;
    public static final int ATTR_INDEX_130 = 10;
    public static final int ATTR_INDEX_131 = 11;
    public static final int ATTR_INDEX_132 = 12;
    public static final int ATTR_INDEX_133 = 13;
    public static final int ATTR_INDEX_134 = 14;
    public static final int ATTR_INDEX_135 = 15;
    public static final int ATTR_INDEX_136 = 16;
    public static final int ATTR_INDEX_137 = 17;
    public static final int ATTR_INDEX_138 = 18;
    public static final int ATTR_INDEX_139 = 19;
    public static final int ATTR_INDEX_140 = 20;
    public static final int ATTR_INDEX_141 = 21;
    public static final int ATTR_INDEX_142 = 22;
    public static final int ATTR_INDEX_143 = 0;
    public static final int ATTR_INDEX_144 = 1;
    /**
     * ATTR_INDEX_145 is 0 and ATTR_INDEX_146 is 2, so position 1 is skipped. The run ends at 5
     * with ATTR_INDEX_149, which requires at least six entries.
     */
    public static final int ATTR_INDEX_145 = 0;
    public static final int ATTR_INDEX_146 = 2;
    public static final int ATTR_INDEX_147 = 3;
    public static final int ATTR_INDEX_148 = 4;
    public static final int ATTR_INDEX_149 = 5;
    public static final int ATTR_INDEX_150 = 0;
    public static final int ATTR_INDEX_151 = 1;
    public static final int ATTR_INDEX_152 = 0;
    public static final int ATTR_INDEX_153 = 1;
    public static final int ATTR_INDEX_154 = 2;
    public static final int ATTR_INDEX_155 = 3;
    public static final int ATTR_INDEX_156 = 4;
    public static final int ATTR_INDEX_157 = 5;
    public static final int ATTR_INDEX_158 = 6;
    public static final int ATTR_INDEX_159 = 7;
    public static final int ATTR_INDEX_160 = 8;
    public static final int ATTR_INDEX_161 = 9;
    public static final int ATTR_INDEX_162 = 10;
    public static final int ATTR_INDEX_163 = 11;
    public static final int ATTR_INDEX_164 = 12;
    /**
     * The run that started at ATTR_INDEX_152 reaches 12, then resumes at 15, so positions 13 and
     * 14 have no names. Ending at 16, it needs at least seventeen entries.
     */
    public static final int ATTR_INDEX_165 = 15;
    public static final int ATTR_INDEX_166 = 16;
    /**
     * ATTR_INDEX_167 is a one-slot run holding only 0. The short runs after it, two or three slots
     * each, all start at 0 again.
     */
    public static final int ATTR_INDEX_167 = 0;
    public static final int ATTR_INDEX_168 = 0;
    public static final int ATTR_INDEX_169 = 1;
    public static final int ATTR_INDEX_170 = 0;
    public static final int ATTR_INDEX_171 = 1;
    public static final int ATTR_INDEX_172 = 2;
    public static final int ATTR_INDEX_173 = 0;
    public static final int ATTR_INDEX_174 = 1;
    public static final int ATTR_INDEX_175 = 2;
    public static final int ATTR_INDEX_176 = 0;
    public static final int ATTR_INDEX_177 = 1;
    public static final int ATTR_INDEX_178 = 0;
    /**
     * ATTR_INDEX_178 is another single 0. The run starting at ATTR_INDEX_179 climbs from 0 to 16
     * before its gap.
     */
    public static final int ATTR_INDEX_179 = 0;
    public static final int ATTR_INDEX_180 = 1;
    public static final int ATTR_INDEX_181 = 2;
    public static final int ATTR_INDEX_182 = 3;
    public static final int ATTR_INDEX_183 = 4;
    public static final int ATTR_INDEX_184 = 5;
    public static final int ATTR_INDEX_185 = 6;
    public static final int ATTR_INDEX_186 = 7;
    public static final int ATTR_INDEX_187 = 8;
    public static final int ATTR_INDEX_188 = 9;
    public static final int ATTR_INDEX_189 = 10;
    public static final int ATTR_INDEX_190 = 11;
    public static final int ATTR_INDEX_191 = 12;
    public static final int ATTR_INDEX_192 = 13;
    public static final int ATTR_INDEX_193 = 14;
    public static final int ATTR_INDEX_194 = 15;
    public static final int ATTR_INDEX_195 = 16;
    /**
     * Positions 17 and 18 are unnamed, since ATTR_INDEX_195 is 16 and ATTR_INDEX_196 is 19. Ending
     * at 20, the run needs an array of at least twenty-one entries.
     */
    public static final int ATTR_INDEX_196 = 19;
    public static final int ATTR_INDEX_197 = 20;
    public static final int ATTR_INDEX_198 = 0;
    public static final int ATTR_INDEX_199 = 1;
    public static final int ATTR_INDEX_200 = 2;
    /**
     * ATTR_INDEX_200 is 2 and ATTR_INDEX_201 drops back to 1, so a new run begins here at 1 rather
     * than 0. It also skips 5, going from 4 at ATTR_INDEX_204 to 6 at ATTR_INDEX_205. Ending at 9,
     * it needs ten entries.
     */
    public static final int ATTR_INDEX_201 = 1;
    public static final int ATTR_INDEX_202 = 2;
    public static final int ATTR_INDEX_203 = 3;
    public static final int ATTR_INDEX_204 = 4;
    public static final int ATTR_INDEX_205 = 6;
    public static final int ATTR_INDEX_206 = 7;
    public static final int ATTR_INDEX_207 = 8;
    public static final int ATTR_INDEX_208 = 9;
    /**
     * This run is a plain count from 0 to 9, so an array of ten entries is enough. ATTR_INDEX_218
     * names the tenth.
     */
    public static final int ATTR_INDEX_209 = 0;
    public static final int ATTR_INDEX_210 = 1;
    public static final int ATTR_INDEX_211 = 2;
    public static final int ATTR_INDEX_212 = 3;
    public static final int ATTR_INDEX_213 = 4;
    public static final int ATTR_INDEX_214 = 5;
    public static final int ATTR_INDEX_215 = 6;
    public static final int ATTR_INDEX_216 = 7;
    public static final int ATTR_INDEX_217 = 8;
    public static final int ATTR_INDEX_218 = 9;
    public static final int ATTR_INDEX_219 = 0;
    public static final int ATTR_INDEX_220 = 1;
    public static final int ATTR_INDEX_221 = 2;
    public static final int ATTR_INDEX_222 = 3;
    public static final int ATTR_INDEX_223 = 4;
    public static final int ATTR_INDEX_224 = 5;
    public static final int ATTR_INDEX_225 = 6;
    /**
     * The run starting at ATTR_INDEX_219 counts 0 to 6, then jumps to 10, leaving 7, 8 and 9
     * unnamed. Ending at 11, it needs at least twelve entries.
     */
    public static final int ATTR_INDEX_226 = 10;
    public static final int ATTR_INDEX_227 = 11;
    /**
     * A row of two- and three-slot runs follows, each restarting at 0. ATTR_INDEX_228 through
     * ATTR_INDEX_251 form eight runs, so each value from 0 to 2 recurs many times in this stretch.
     */
    public static final int ATTR_INDEX_228 = 0;
    public static final int ATTR_INDEX_229 = 1;
    public static final int ATTR_INDEX_230 = 0;
    public static final int ATTR_INDEX_231 = 1;
    public static final int ATTR_INDEX_232 = 2;
    public static final int ATTR_INDEX_233 = 3;
    public static final int ATTR_INDEX_234 = 0;
    public static final int ATTR_INDEX_235 = 1;
    public static final int ATTR_INDEX_236 = 0;
    public static final int ATTR_INDEX_237 = 1;
    public static final int ATTR_INDEX_238 = 0;
    public static final int ATTR_INDEX_239 = 1;
    public static final int ATTR_INDEX_240 = 2;
    public static final int ATTR_INDEX_241 = 0;
    public static final int ATTR_INDEX_242 = 1;
    public static final int ATTR_INDEX_243 = 2;
    public static final int ATTR_INDEX_244 = 0;
    public static final int ATTR_INDEX_245 = 1;
    public static final int ATTR_INDEX_246 = 2;
    public static final int ATTR_INDEX_247 = 0;
    public static final int ATTR_INDEX_248 = 1;
    public static final int ATTR_INDEX_249 = 2;
    public static final int ATTR_INDEX_250 = 3;
    public static final int ATTR_INDEX_251 = 4;
    /**
     * This run counts 0 to 13 with no gaps, so its array needs at least fourteen entries.
     */
    public static final int ATTR_INDEX_252 = 0;
    public static final int ATTR_INDEX_253 = 1;
    public static final int ATTR_INDEX_254 = 2;
    public static final int ATTR_INDEX_255 = 3;
    public static final int ATTR_INDEX_256 = 4;
    public static final int ATTR_INDEX_257 = 5;
    public static final int ATTR_INDEX_258 = 6;
    public static final int ATTR_INDEX_259 = 7;
    public static final int ATTR_INDEX_260 = 8;
    public static final int ATTR_INDEX_261 = 9;
    public static final int ATTR_INDEX_262 = 10;
    public static final int ATTR_INDEX_263 = 11;
    public static final int ATTR_INDEX_264 = 12;
    public static final int ATTR_INDEX_265 = 13;
    public static final int ATTR_INDEX_266 = 0;
    public static final int ATTR_INDEX_267 = 1;
    public static final int ATTR_INDEX_268 = 2;
    /**
     * This run counts 0 to 26 before its gap. Its last constant, ATTR_INDEX_300, is 33.
     */
    public static final int ATTR_INDEX_269 = 0;
    public static final int ATTR_INDEX_270 = 1;
    public static final int ATTR_INDEX_271 = 2;
    public static final int ATTR_INDEX_272 = 3;
    public static final int ATTR_INDEX_273 = 4;
    public static final int ATTR_INDEX_274 = 5;
    public static final int ATTR_INDEX_275 = 6;
    public static final int ATTR_INDEX_276 = 7;
    public static final int ATTR_INDEX_277 = 8;
    public static final int ATTR_INDEX_278 = 9;
    public static final int ATTR_INDEX_279 = 10;
    public static final int ATTR_INDEX_280 = 11;
    public static final int ATTR_INDEX_281 = 12;
    public static final int ATTR_INDEX_282 = 13;
    public static final int ATTR_INDEX_283 = 14;
    public static final int ATTR_INDEX_284 = 15;
    public static final int ATTR_INDEX_285 = 16;
    public static final int ATTR_INDEX_286 = 17;
    public static final int ATTR_INDEX_287 = 18;
    public static final int ATTR_INDEX_288 = 19;
    public static final int ATTR_INDEX_289 = 20;
    public static final int ATTR_INDEX_290 = 21;
    public static final int ATTR_INDEX_291 = 22;
    public static final int ATTR_INDEX_292 = 23;
    public static final int ATTR_INDEX_293 = 24;
    public static final int ATTR_INDEX_294 = 25;
    public static final int ATTR_INDEX_295 = 26;
    /**
     * Positions 27 and 28 are skipped: ATTR_INDEX_295 is 26 and ATTR_INDEX_296 is 29. With 33 as
     * the top value, the array must hold at least thirty-four ids.
     */
    public static final int ATTR_INDEX_296 = 29;
    public static final int ATTR_INDEX_297 = 30;
    public static final int ATTR_INDEX_298 = 31;
    public static final int ATTR_INDEX_299 = 32;
    public static final int ATTR_INDEX_300 = 33;
    /**
     * Four single-slot or two-slot runs sit here, and ATTR_INDEX_301, ATTR_INDEX_302,
     * ATTR_INDEX_304 and ATTR_INDEX_305 all equal 0. Each of these is meaningful only with its own
     * array.
     */
    public static final int ATTR_INDEX_301 = 0;
    public static final int ATTR_INDEX_302 = 0;
    public static final int ATTR_INDEX_303 = 1;
    public static final int ATTR_INDEX_304 = 0;
    public static final int ATTR_INDEX_305 = 0;
    public static final int ATTR_INDEX_306 = 0;
    public static final int ATTR_INDEX_307 = 1;
    public static final int ATTR_INDEX_308 = 2;
    public static final int ATTR_INDEX_309 = 3;
    public static final int ATTR_INDEX_310 = 4;
    public static final int ATTR_INDEX_311 = 5;
    public static final int ATTR_INDEX_312 = 6;
    public static final int ATTR_INDEX_313 = 7;
    public static final int ATTR_INDEX_314 = 8;
    public static final int ATTR_INDEX_315 = 9;
    /**
     * This run counts 0 to 6, then skips 7 and 8. ATTR_INDEX_323 is 9 and ATTR_INDEX_324 is 10, so
     * it needs at least eleven entries.
     */
    public static final int ATTR_INDEX_316 = 0;
    public static final int ATTR_INDEX_317 = 1;
    public static final int ATTR_INDEX_318 = 2;
    public static final int ATTR_INDEX_319 = 3;
    public static final int ATTR_INDEX_320 = 4;
    public static final int ATTR_INDEX_321 = 5;
    public static final int ATTR_INDEX_322 = 6;
    public static final int ATTR_INDEX_323 = 9;
    public static final int ATTR_INDEX_324 = 10;
    /**
     * ATTR_INDEX_325 is 0 and ATTR_INDEX_326 is 2, leaving position 1 unnamed. The run then counts
     * without gaps to 21 at ATTR_INDEX_345, which requires at least twenty-two entries.
     */
    public static final int ATTR_INDEX_325 = 0;
    public static final int ATTR_INDEX_326 = 2;
    public static final int ATTR_INDEX_327 = 3;
    public static final int ATTR_INDEX_328 = 4;
    public static final int ATTR_INDEX_329 = 5;
    public static final int ATTR_INDEX_330 = 6;
    public static final int ATTR_INDEX_331 = 7;
    public static final int ATTR_INDEX_332 = 8;
    public static final int ATTR_INDEX_333 = 9;
    public static final int ATTR_INDEX_334 = 10;
    public static final int ATTR_INDEX_335 = 11;
    public static final int ATTR_INDEX_336 = 12;
    public static final int ATTR_INDEX_337 = 13;
    public static final int ATTR_INDEX_338 = 14;
    public static final int ATTR_INDEX_339 = 15;
    public static final int ATTR_INDEX_340 = 16;
    public static final int ATTR_INDEX_341 = 17;
    public static final int ATTR_INDEX_342 = 18;
    public static final int ATTR_INDEX_343 = 19;
    public static final int ATTR_INDEX_344 = 20;
    public static final int ATTR_INDEX_345 = 21;
    /**
     * This run counts 0 to 7, followed by a lone 0 at ATTR_INDEX_354 and a three-slot run of 0 to
     * 2.
     */
    public static final int ATTR_INDEX_346 = 0;
    public static final int ATTR_INDEX_347 = 1;
    public static final int ATTR_INDEX_348 = 2;
    public static final int ATTR_INDEX_349 = 3;
    public static final int ATTR_INDEX_350 = 4;
    public static final int ATTR_INDEX_351 = 5;
    public static final int ATTR_INDEX_352 = 6;
    public static final int ATTR_INDEX_353 = 7;
    public static final int ATTR_INDEX_354 = 0;
    public static final int ATTR_INDEX_355 = 0;
    public static final int ATTR_INDEX_356 = 1;
    public static final int ATTR_INDEX_357 = 2;
    /**
     * This run counts 0 to 25 with no gaps, so it needs an array of at least twenty-six entries.
     */
    public static final int ATTR_INDEX_358 = 0;
    public static final int ATTR_INDEX_359 = 1;
    public static final int ATTR_INDEX_360 = 2;
    public static final int ATTR_INDEX_361 = 3;
    public static final int ATTR_INDEX_362 = 4;
    public static final int ATTR_INDEX_363 = 5;
    public static final int ATTR_INDEX_364 = 6;
    public static final int ATTR_INDEX_365 = 7;
    public static final int ATTR_INDEX_366 = 8;
    public static final int ATTR_INDEX_367 = 9;
    public static final int ATTR_INDEX_368 = 10;
    public static final int ATTR_INDEX_369 = 11;
    public static final int ATTR_INDEX_370 = 12;
    public static final int ATTR_INDEX_371 = 13;
    public static final int ATTR_INDEX_372 = 14;
    public static final int ATTR_INDEX_373 = 15;
    public static final int ATTR_INDEX_374 = 16;
    public static final int ATTR_INDEX_375 = 17;
    public static final int ATTR_INDEX_376 = 18;
    public static final int ATTR_INDEX_377 = 19;
    public static final int ATTR_INDEX_378 = 20;
    public static final int ATTR_INDEX_379 = 21;
    public static final int ATTR_INDEX_380 = 22;
    public static final int ATTR_INDEX_381 = 23;
    public static final int ATTR_INDEX_382 = 24;
    public static final int ATTR_INDEX_383 = 25;
    /**
     * This run counts 0 to 10, then names 12 and 14, skipping 11 and 13. Its top value of 14 needs
     * at least fifteen entries.
     */
    public static final int ATTR_INDEX_384 = 0;
    public static final int ATTR_INDEX_385 = 1;
    public static final int ATTR_INDEX_386 = 2;
    public static final int ATTR_INDEX_387 = 3;
    public static final int ATTR_INDEX_388 = 4;
    public static final int ATTR_INDEX_389 = 5;
    public static final int ATTR_INDEX_390 = 6;
    public static final int ATTR_INDEX_391 = 7;
    public static final int ATTR_INDEX_392 = 8;
    public static final int ATTR_INDEX_393 = 9;
    public static final int ATTR_INDEX_394 = 10;
    public static final int ATTR_INDEX_395 = 12;
    public static final int ATTR_INDEX_396 = 14;
    public static final int ATTR_INDEX_397 = 0;
    /**
     * The longest run in the class begins here, after a lone 0 at ATTR_INDEX_397. It counts from 0
     * to 54.
     */
    public static final int ATTR_INDEX_398 = 0;
    public static final int ATTR_INDEX_399 = 1;
    public static final int ATTR_INDEX_400 = 2;
    public static final int ATTR_INDEX_401 = 3;
    public static final int ATTR_INDEX_402 = 4;
    public static final int ATTR_INDEX_403 = 5;
    public static final int ATTR_INDEX_404 = 6;
    public static final int ATTR_INDEX_405 = 7;
    public static final int ATTR_INDEX_406 = 8;
    public static final int ATTR_INDEX_407 = 9;
    public static final int ATTR_INDEX_408 = 10;
    public static final int ATTR_INDEX_409 = 11;
    public static final int ATTR_INDEX_410 = 12;
    public static final int ATTR_INDEX_411 = 13;
    public static final int ATTR_INDEX_412 = 14;
    public static final int ATTR_INDEX_413 = 15;
    public static final int ATTR_INDEX_414 = 16;
    public static final int ATTR_INDEX_415 = 17;
    public static final int ATTR_INDEX_416 = 18;
    public static final int ATTR_INDEX_417 = 19;
    public static final int ATTR_INDEX_418 = 20;
    public static final int ATTR_INDEX_419 = 21;
    public static final int ATTR_INDEX_420 = 22;
    public static final int ATTR_INDEX_421 = 23;
    public static final int ATTR_INDEX_422 = 24;
    public static final int ATTR_INDEX_423 = 25;
    public static final int ATTR_INDEX_424 = 26;
    public static final int ATTR_INDEX_425 = 27;
    public static final int ATTR_INDEX_426 = 28;
    public static final int ATTR_INDEX_427 = 29;
    public static final int ATTR_INDEX_428 = 30;
    public static final int ATTR_INDEX_429 = 31;
    public static final int ATTR_INDEX_430 = 32;
    public static final int ATTR_INDEX_431 = 33;
    public static final int ATTR_INDEX_432 = 34;
    public static final int ATTR_INDEX_433 = 35;
    public static final int ATTR_INDEX_434 = 36;
    public static final int ATTR_INDEX_435 = 37;
    public static final int ATTR_INDEX_436 = 38;
    public static final int ATTR_INDEX_437 = 39;
    public static final int ATTR_INDEX_438 = 40;
    public static final int ATTR_INDEX_439 = 41;
    public static final int ATTR_INDEX_440 = 42;
    public static final int ATTR_INDEX_441 = 43;
    public static final int ATTR_INDEX_442 = 44;
    public static final int ATTR_INDEX_443 = 45;
    public static final int ATTR_INDEX_444 = 46;
    public static final int ATTR_INDEX_445 = 47;
    public static final int ATTR_INDEX_446 = 48;
    public static final int ATTR_INDEX_447 = 49;
    public static final int ATTR_INDEX_448 = 50;
    public static final int ATTR_INDEX_449 = 51;
    public static final int ATTR_INDEX_450 = 52;
    public static final int ATTR_INDEX_451 = 53;
    public static final int ATTR_INDEX_452 = 54;
    /**
     * Positions 55 and 56 are skipped, since ATTR_INDEX_452 is 54 and this one is 57. The run ends
     * at 64 with ATTR_INDEX_460, the largest value among all the constants, so its array must hold
     * at least sixty-five ids.
     */
    public static final int ATTR_INDEX_453 = 57;
    public static final int ATTR_INDEX_454 = 58;
    public static final int ATTR_INDEX_455 = 59;
    public static final int ATTR_INDEX_456 = 60;
    public static final int ATTR_INDEX_457 = 61;
    public static final int ATTR_INDEX_458 = 62;
    public static final int ATTR_INDEX_459 = 63;
    public static final int ATTR_INDEX_460 = 64;
    /**
     * The last two runs count 0 to 2 and 0 to 7. ATTR_INDEX_471 with value 7 requires an array of
     * at least eight entries.
     */
    public static final int ATTR_INDEX_461 = 0;
    public static final int ATTR_INDEX_462 = 1;
    public static final int ATTR_INDEX_463 = 2;
    public static final int ATTR_INDEX_464 = 0;
    public static final int ATTR_INDEX_465 = 1;
    public static final int ATTR_INDEX_466 = 2;
    public static final int ATTR_INDEX_467 = 3;
    public static final int ATTR_INDEX_468 = 4;
    public static final int ATTR_INDEX_469 = 5;
    public static final int ATTR_INDEX_470 = 6;
    public static final int ATTR_INDEX_471 = 7;
    /**
     * The array fields are blank finals, so Java requires each to be assigned exactly once in the
     * static block below. final fixes only the reference, not the elements. Every user shares the
     * same array object, so a write to an element is seen by all other users; treat the contents
     * as read-only.
     */
    public static final int[] ATTRS_1;
    public static final int[] ATTRS_2;
    public static final int[] ATTRS_3;
    public static final int[] ATTRS_4;
    public static final int[] ATTRS_5;
    public static final int[] ATTRS_6;
    public static final int[] ATTRS_7;
    public static final int[] ATTRS_8;
    public static final int[] ATTRS_9;
    public static final int[] ATTRS_10;
    public static final int[] ATTRS_11;
    public static final int[] ATTRS_12;
    public static final int[] ATTRS_13;
    public static final int[] ATTRS_14;
    public static final int[] ATTRS_15;
    public static final int[] ATTRS_16;
    public static final int[] ATTRS_17;
    public static final int[] ATTRS_18;
    public static final int[] ATTRS_19;
    public static final int[] ATTRS_20;
    public static final int[] ATTRS_21;
    public static final int[] ATTRS_22;
    public static final int[] ATTRS_23;
    public static final int[] ATTRS_24;
    public static final int[] ATTRS_25;
    public static final int[] ATTRS_26;
    public static final int[] ATTRS_27;
    public static final int[] ATTRS_28;
    public static final int[] ATTRS_29;
    public static final int[] ATTRS_30;
    public static final int[] ATTRS_31;
    public static final int[] ATTRS_32;
    public static final int[] ATTRS_33;
    public static final int[] ATTRS_34;
    public static final int[] ATTRS_35;
    public static final int[] ATTRS_36;
    public static final int[] ATTRS_37;
    public static final int[] ATTRS_38;
    public static final int[] ATTRS_39;
    public static final int[] ATTRS_40;
    public static final int[] ATTRS_41;
    public static final int[] ATTRS_42;
    public static final int[] ATTRS_43;
    public static final int[] ATTRS_44;
    public static final int[] ATTRS_45;
    public static final int[] ATTRS_46;
    public static final int[] ATTRS_47;
    public static final int[] ATTRS_48;
    public static final int[] ATTRS_49;
    public static final int[] ATTRS_50;
    public static final int[] ATTRS_51;
    public static final int[] ATTRS_52;
    public static final int[] ATTRS_53;
    public static final int[] ATTRS_54;
    public static final int[] ATTRS_55;
    public static final int[] ATTRS_56;
    public static final int[] ATTRS_57;
    public static final int[] ATTRS_58;
    public static final int[] ATTRS_59;
    public static final int[] ATTRS_60;
    public static final int[] ATTRS_61;
    public static final int[] ATTRS_62;
    public static final int[] ATTRS_63;
    public static final int[] ATTRS_64;
    public static final int[] ATTRS_65;
    public static final int[] ATTRS_66;
    public static final int[] ATTRS_67;
    public static final int[] ATTRS_68;
    public static final int[] ATTRS_69;
    public static final int[] ATTRS_70;
    public static final int[] ATTRS_71;
    public static final int[] ATTRS_72;
    public static final int[] ATTRS_73;
    public static final int[] ATTRS_74;
    public static final int[] ATTRS_75;
    public static final int[] ATTRS_76;
    public static final int[] ATTRS_77;
    public static final int[] ATTRS_78;
    public static final int[] ATTRS_79;
    public static final int[] ATTRS_80;
    public static final int[] ATTRS_81;
    public static final int[] ATTRS_82;
    public static final int[] ATTRS_83;
    public static final int[] ATTRS_84;
    public static final int[] ATTRS_85;
    public static final int[] ATTRS_86;
    public static final int[] ATTRS_87;
    public static final int[] ATTRS_88;
    public static final int[] ATTRS_89;
    public static final int[] ATTRS_90;
    public static final int[] ATTRS_91;
    public static final int[] ATTRS_92;
    public static final int[] ATTRS_93;
    public static final int[] ATTRS_94;
    public static final int[] ATTRS_95;
    public static final int[] ATTRS_96;
    public static final int[] ATTRS_97;
    public static final int[] ATTRS_98;
    public static final int[] ATTRS_99;
    public static final int[] ATTRS_100;
    public static final int[] ATTRS_101;
    public static final int[] ATTRS_102;
    public static final int[] ATTRS_103;
    public static final int[] ATTRS_104;
    public static final int[] ATTRS_105;
    public static final int[] ATTRS_106;
    public static final int[] ATTRS_107;
    public static final int[] ATTRS_108;
    public static final int[] ATTRS_109;
    public static final int[] ATTRS_110;
    public static final int[] ATTRS_111;
    public static final int[] ATTRS_112;
    public static final int[] ATTRS_113;
    public static final int[] ATTRS_114;
    public static final int[] ATTRS_115;
    public static final int[] ATTRS_116;
    public static final int[] ATTRS_117;
    public static final int[] ATTRS_118;
    public static final int[] ATTRS_119;
    public static final int[] ATTRS_120;
    public static final int[] ATTRS_121;
    public static final int[] ATTRS_122;
    public static final int[] ATTRS_123;
    public static final int[] ATTRS_124;
    public static final int[] ATTRS_125;
    public static final int[] ATTRS_126;
    public static final int[] ATTRS_127;
    public static final int[] ATTRS_128;
    public static final int[] ATTRS_129;
    public static final int[] ATTRS_130;
    public static final int[] ATTRS_131;
    public static final int[] ATTRS_132;
    public static final int[] ATTRS_133;
    
    static {
        // The static block runs once, on first use of an ATTRS field. Each new int[] expression
        // creates a distinct object, even where two arrays list the same ids. ATTRS_1 holds
        // twenty-nine ids in ascending order, so its valid positions are 0 to 28.
        ATTRS_1 = new int[] { 2130903109, 2130903116, 2130903117, 2130903293, 2130903294, 2130903295, 2130903296, 2130903297, 2130903298, 2130903337, 2130903359, 2130903360, 2130903391, 2130903510, 2130903517, 2130903524, 2130903525, 2130903529, 2130903540, 2130903566, 2130903858, 2130903987, 2130904043, 2130904050, 2130904051, 2130904253, 2130904257, 2130904382, 2130904395 };
        // ATTRS_2 holds one id, so 0 is its only valid position. The same id, 16842931, is also at
        // position 0 of ATTRS_40, ATTRS_63 and ATTRS_94.
        ATTRS_2 = new int[] { 16842931 };
        // ATTRS_3 holds the single id 16843071, which is also the first entry of ATTRS_25.
        // Position 0 selects it in both.
        ATTRS_3 = new int[] { 16843071 };
        // ATTRS_4 has length zero. A loop over it does nothing, and indexing it directly at any
        // position, even 0, throws ArrayIndexOutOfBoundsException.
        ATTRS_4 = new int[0];
        ATTRS_5 = new int[] { 2130903109, 2130903116, 2130903233, 2130903510, 2130904257, 2130904395 };
        ATTRS_6 = new int[] { 2130903413, 2130903548 };
        ATTRS_7 = new int[] { 16842994, 2130903170, 2130903171, 2130903847, 2130903848, 2130903975, 2130904119, 2130904128 };
        // ATTRS_8 and ATTRS_114 list the same six ids in the same order but are separate objects.
        // == between them is false while Arrays.equals is true, and an element written into one
        // leaves the other unchanged.
        ATTRS_8 = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
        ATTRS_9 = new int[] { 16842960, 16843161 };
        ATTRS_10 = new int[] { 16843161, 16843849, 16843850, 16843851 };
        // The id 2130903391 sits at position 3 here. It is at position 12 in ATTRS_1, 1 in
        // ATTRS_21 and 0 in ATTRS_43, so an index is tied to one array, never to an id.
        ATTRS_11 = new int[] { 16842964, 16843919, 16844096, 2130903391, 2130903414, 2130903834, 2130903835, 2130904227 };
        ATTRS_12 = new int[] { 2130904221, 2130904222, 2130904224, 2130904225 };
        ATTRS_13 = new int[] { 2130903829, 2130903830, 2130903831 };
        ATTRS_14 = new int[] { 16843033, 2130904145, 2130904380, 2130904381 };
        ATTRS_15 = new int[] { 16843074, 2130904376, 2130904377, 2130904378 };
        ATTRS_16 = new int[] { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
        // ATTRS_17 has twenty-two entries. Four of its ids also end ATTRS_121 but at other
        // positions: 2130903490 is at 16 here and 12 there, and 2130904357 is at 21 here and 15
        // there.
        ATTRS_17 = new int[] { 16842804, 2130903103, 2130903104, 2130903105, 2130903106, 2130903107, 2130903372, 2130903373, 2130903374, 2130903375, 2130903377, 2130903378, 2130903379, 2130903380, 2130903395, 2130903459, 2130903490, 2130903499, 2130903765, 2130903839, 2130904306, 2130904357 };
        // ATTRS_18 has 127 entries, positions 0 to 126. After two small ids, the large ids from
        // 2130903040 to 2130903052 fill positions 2 to 14. Since 2130903053 is absent, 2130903054
        // sits at 15, not 16, so positions can't be worked out by subtracting ids.
        ATTRS_18 = new int[] { 16842839, 16842926, 2130903040, 2130903041, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903054, 2130903055, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903076, 2130903078, 2130903079, 2130903080, 2130903081, 2130903101, 2130903143, 2130903163, 2130903164, 2130903165, 2130903166, 2130903167, 2130903172, 2130903173, 2130903189, 2130903198, 2130903246, 2130903247, 2130903248, 2130903250, 2130903251, 2130903252, 2130903253, 2130903270, 2130903272, 2130903282, 2130903308, 2130903356, 2130903357, 2130903358, 2130903362, 2130903367, 2130903384, 2130903385, 2130903388, 2130903389, 2130903390, 2130903524, 2130903538, 2130903843, 2130903844, 2130903845, 2130903846, 2130903849, 2130903850, 2130903851, 2130903852, 2130903853, 2130903854, 2130903855, 2130903856, 2130903857, 2130904016, 2130904017, 2130904018, 2130904042, 2130904044, 2130904057, 2130904061, 2130904062, 2130904063, 2130904089, 2130904090, 2130904093, 2130904094, 2130904141, 2130904142, 2130904264, 2130904329, 2130904331, 2130904332, 2130904333, 2130904335, 2130904336, 2130904337, 2130904338, 2130904344, 2130904345, 2130904398, 2130904399, 2130904401, 2130904402, 2130904439, 2130904449, 2130904450, 2130904451, 2130904452, 2130904453, 2130904454, 2130904455, 2130904456, 2130904457, 2130904458 };
        ATTRS_19 = new int[] { 2130903110, 2130903120, 2130903121, 2130903123, 2130903124, 2130903125, 2130903526, 2130903527, 2130903923, 2130903995, 2130904437, 2130904438 };
        ATTRS_20 = new int[] { 16843065, 2130903515, 2130903541, 2130903940, 2130904112, 2130904114, 2130904415, 2130904418, 2130904420 };
        ATTRS_21 = new int[] { 2130903118, 2130903391, 2130903431, 2130903432, 2130903433, 2130903434, 2130903435, 2130903518, 2130903986, 2130904007, 2130904009, 2130904010 };
        ATTRS_22 = new int[] { 16843072, 2130903560 };
        // ATTRS_23 ends with the four ids that make up ATTRS_55, in the same order. In ATTRS_23
        // they are at positions 15 to 18, and in ATTRS_55 at 0 to 3.
        ATTRS_23 = new int[] { 16843039, 16843040, 16843840, 2130903118, 2130903133, 2130903134, 2130903135, 2130903136, 2130903137, 2130903139, 2130903140, 2130903141, 2130903505, 2130904007, 2130904009, 2130904010, 2130904013, 2130904102, 2130904105 };
        ATTRS_24 = new int[] { 2130903086 };
        ATTRS_25 = new int[] { 16843071, 16843072, 2130903176, 2130903177, 2130903178, 2130903180, 2130903181, 2130903182, 2130903299, 2130903300, 2130903302, 2130903303, 2130903305 };
        // ATTRS_26 holds forty-two ascending ids, positions 0 to 41. Its pair 2130904102 and
        // 2130904105 sits at 37 and 38, a pair that also forms all of ATTRS_77.
        ATTRS_26 = new int[] { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903192, 2130903193, 2130903196, 2130903197, 2130903199, 2130903200, 2130903201, 2130903203, 2130903204, 2130903205, 2130903206, 2130903207, 2130903208, 2130903209, 2130903214, 2130903215, 2130903216, 2130903218, 2130903226, 2130903227, 2130903228, 2130903229, 2130903230, 2130903231, 2130903232, 2130903405, 2130903516, 2130903530, 2130903534, 2130904072, 2130904102, 2130904105, 2130904116, 2130904348, 2130904360 };
        ATTRS_27 = new int[] { 2130903191, 2130903210, 2130903211, 2130903212, 2130904098, 2130904129, 2130904131 };
        ATTRS_28 = new int[] { 2130903542, 2130903544, 2130903547 };
        ATTRS_29 = new int[] { 2130903222, 2130903225 };
        ATTRS_30 = new int[] { 2130903223, 2130903911, 2130904099 };
        // ATTRS_31 holds twenty-three ids, positions 0 to 22. The entries from 2130903416 to
        // 2130903423 run consecutively at positions 4 to 11.
        ATTRS_31 = new int[] { 2130903237, 2130903238, 2130903239, 2130903306, 2130903416, 2130903417, 2130903418, 2130903419, 2130903420, 2130903421, 2130903422, 2130903423, 2130903430, 2130903501, 2130903926, 2130904082, 2130904084, 2130904228, 2130904382, 2130904384, 2130904385, 2130904392, 2130904397 };
        ATTRS_32 = new int[] { 2130903773, 2130903774 };
        ATTRS_33 = new int[] { 16843173, 16843551, 16844359, 2130903087, 2130903753 };
        ATTRS_34 = new int[] { 16843015, 2130903168, 2130903174, 2130903175 };
        // ATTRS_35 has 109 entries, positions 0 to 108. Its first large id, 2130903091, is at
        // position 27, right after twenty-seven smaller ids ending with 16843840.
        ATTRS_35 = new int[] { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903091, 2130903128, 2130903129, 2130903130, 2130903185, 2130903289, 2130903371, 2130903470, 2130903471, 2130903472, 2130903473, 2130903474, 2130903475, 2130903476, 2130903477, 2130903478, 2130903479, 2130903480, 2130903481, 2130903482, 2130903484, 2130903485, 2130903486, 2130903487, 2130903488, 2130903775, 2130903776, 2130903777, 2130903778, 2130903779, 2130903780, 2130903781, 2130903782, 2130903783, 2130903784, 2130903785, 2130903786, 2130903787, 2130903788, 2130903789, 2130903790, 2130903791, 2130903792, 2130903793, 2130903794, 2130903795, 2130903796, 2130903797, 2130903798, 2130903799, 2130903800, 2130903801, 2130903802, 2130903803, 2130903804, 2130903805, 2130903806, 2130903807, 2130903808, 2130903809, 2130903810, 2130903811, 2130903812, 2130903813, 2130903814, 2130903815, 2130903816, 2130903818, 2130903819, 2130903820, 2130903821, 2130903822, 2130903823, 2130903824, 2130903825, 2130903967, 2130903968, 2130904024, 2130904033, 2130904424, 2130904426, 2130904441 };
        // ATTRS_36 has ninety entries. It shares long runs with ATTRS_35, but it starts with a
        // different set of small ids, so shared ids sit at other positions in the two arrays.
        ATTRS_36 = new int[] { 16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130903128, 2130903129, 2130903130, 2130903185, 2130903286, 2130903289, 2130903470, 2130903471, 2130903472, 2130903473, 2130903474, 2130903475, 2130903476, 2130903477, 2130903478, 2130903479, 2130903480, 2130903481, 2130903482, 2130903484, 2130903485, 2130903486, 2130903487, 2130903488, 2130903767, 2130903775, 2130903776, 2130903777, 2130903778, 2130903779, 2130903780, 2130903781, 2130903782, 2130903783, 2130903784, 2130903785, 2130903786, 2130903787, 2130903788, 2130903789, 2130903790, 2130903791, 2130903792, 2130903793, 2130903794, 2130903795, 2130903796, 2130903797, 2130903798, 2130903799, 2130903800, 2130903801, 2130903802, 2130903803, 2130903804, 2130903805, 2130903806, 2130903807, 2130903808, 2130903809, 2130903810, 2130903811, 2130903812, 2130903813, 2130903814, 2130903815, 2130903816, 2130903818, 2130903819, 2130903820, 2130903821, 2130903822, 2130903823, 2130903824, 2130903825, 2130903828 };
        ATTRS_37 = new int[] { 2130903291, 2130904037 };
        // ATTRS_38 equals ATTRS_35 except that two extra ids follow 16843072, 2130903351 is added,
        // and the final 2130904441 is dropped, for 111 entries. As a result, 2130903091 moves from
        // position 27 to 29, and 2130903470 from 34 to 37.
        ATTRS_38 = new int[] { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903091, 2130903128, 2130903129, 2130903130, 2130903185, 2130903289, 2130903351, 2130903371, 2130903470, 2130903471, 2130903472, 2130903473, 2130903474, 2130903475, 2130903476, 2130903477, 2130903478, 2130903479, 2130903480, 2130903481, 2130903482, 2130903484, 2130903485, 2130903486, 2130903487, 2130903488, 2130903775, 2130903776, 2130903777, 2130903778, 2130903779, 2130903780, 2130903781, 2130903782, 2130903783, 2130903784, 2130903785, 2130903786, 2130903787, 2130903788, 2130903789, 2130903790, 2130903791, 2130903792, 2130903793, 2130903794, 2130903795, 2130903796, 2130903797, 2130903798, 2130903799, 2130903800, 2130903801, 2130903802, 2130903803, 2130903804, 2130903805, 2130903806, 2130903807, 2130903808, 2130903809, 2130903810, 2130903811, 2130903812, 2130903813, 2130903814, 2130903815, 2130903816, 2130903818, 2130903819, 2130903820, 2130903821, 2130903822, 2130903823, 2130903824, 2130903825, 2130903967, 2130903968, 2130904024, 2130904033, 2130904424, 2130904426 };
        ATTRS_39 = new int[] { 2130903589, 2130904226 };
        ATTRS_40 = new int[] { 16842931, 2130903770, 2130903771, 2130903772, 2130903817, 2130903826, 2130903827 };
        ATTRS_41 = new int[] { 2130903100, 2130903331, 2130903332, 2130903333, 2130903334, 2130903335, 2130903336, 2130903338, 2130903339 };
        ATTRS_42 = new int[] { 2130903097, 2130903099, 2130903127, 2130903245, 2130903376, 2130903504, 2130904140, 2130904364 };
        ATTRS_43 = new int[] { 2130903391 };
        ATTRS_44 = new int[] { 2130903236, 2130903391, 2130903424, 2130903516, 2130904116, 2130904120 };
        ATTRS_45 = new int[] { 2130903131, 2130903132 };
        ATTRS_46 = new int[] { 16842766, 2130903118, 2130903119, 2130903142, 2130903391, 2130903405, 2130903436, 2130903437, 2130903516, 2130903528, 2130903925, 2130904049, 2130904072, 2130904102, 2130904105, 2130904116, 2130904432 };
        // ATTRS_47 holds only 2130903131, which is also the first entry of ATTRS_45. Position 0
        // reads that same id from either array.
        ATTRS_47 = new int[] { 2130903131 };
        ATTRS_48 = new int[] { 2130903577, 2130903840 };
        ATTRS_49 = new int[] { 2130903491, 2130903492, 2130903493, 2130903494, 2130903495, 2130903496, 2130903497 };
        ATTRS_50 = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130903489, 2130903498, 2130903499, 2130903500, 2130904431 };
        ATTRS_51 = new int[] { 16843017, 16843264, 2130903502 };
        ATTRS_52 = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        ATTRS_53 = new int[] { 16843173, 16844052 };
        ATTRS_54 = new int[] { 2130903089, 2130903162, 2130903307, 2130903327, 2130904005, 2130904079, 2130904080, 2130904081, 2130904443 };
        ATTRS_55 = new int[] { 2130904007, 2130904009, 2130904010, 2130904013 };
        ATTRS_56 = new int[] { 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903330, 2130903503, 2130903967, 2130903969, 2130904424, 2130904426 };
        // ATTRS_57 and ATTRS_59 agree on their first sixteen ids and differ only at the tail.
        // 2130904445 is at position 16 in ATTRS_57 but at 17 in ATTRS_59, because ATTRS_59 inserts
        // 2130904444 before it.
        ATTRS_57 = new int[] { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903330, 2130903503, 2130903967, 2130903969, 2130904424, 2130904426, 2130904445, 2130904446, 2130904447, 2130904448 };
        ATTRS_58 = new int[] { 2130903330, 2130903371, 2130903503, 2130903586, 2130903969, 2130904024, 2130904026, 2130904027, 2130904028, 2130904029, 2130904133, 2130904424 };
        ATTRS_59 = new int[] { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903330, 2130903503, 2130903967, 2130903969, 2130904424, 2130904426, 2130904444, 2130904445, 2130904446, 2130904447 };
        ATTRS_60 = new int[] { 2130903503, 2130903969, 2130903970, 2130903971, 2130903997, 2130903999, 2130904000, 2130904428, 2130904429, 2130904430 };
        // ATTRS_61 has sixty-seven entries. Its run from 2130903775 skips 2130903806, so
        // 2130903805 is at position 44 and 2130903807 follows at 45, not 46.
        ATTRS_61 = new int[] { 16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130903128, 2130903129, 2130903130, 2130903185, 2130903289, 2130903775, 2130903776, 2130903777, 2130903778, 2130903779, 2130903780, 2130903781, 2130903782, 2130903783, 2130903784, 2130903785, 2130903786, 2130903787, 2130903788, 2130903789, 2130903790, 2130903791, 2130903792, 2130903793, 2130903794, 2130903795, 2130903796, 2130903797, 2130903798, 2130903799, 2130903800, 2130903801, 2130903802, 2130903803, 2130903804, 2130903805, 2130903807, 2130903808, 2130903809, 2130903810, 2130903811, 2130903812, 2130903813, 2130903814, 2130903815, 2130903816, 2130903818, 2130903819, 2130903820, 2130903821, 2130903822, 2130903823, 2130903824, 2130903825, 2130903924, 2130903929, 2130903939, 2130903944 };
        ATTRS_62 = new int[] { 16842927, 16842948, 16843046, 16843047, 16843048, 2130903360, 2130903365, 2130903930, 2130904115 };
        ATTRS_63 = new int[] { 16842931, 16842996, 16842997, 16843137 };
        ATTRS_64 = new int[] { 2130903539, 2130903543 };
        ATTRS_65 = new int[] { 16843436, 16843437 };
        ATTRS_66 = new int[] { 2130903111, 2130903112, 2130903113, 2130903114 };
        ATTRS_67 = new int[] { 2130903883, 2130903884, 2130903885, 2130903886, 2130903887, 2130903888 };
        ATTRS_68 = new int[] { 16843296 };
        ATTRS_69 = new int[] { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903118, 2130903119, 2130903315, 2130903391, 2130903529, 2130903531, 2130903532, 2130903533, 2130903535, 2130903536, 2130904072, 2130904102, 2130904105, 2130904238, 2130904245 };
        ATTRS_70 = new int[] { 2130903190, 2130904098, 2130904131 };
        ATTRS_71 = new int[] { 16843277, 2130903341, 2130903342, 2130903343, 2130903344, 2130903992, 2130904060, 2130904463, 2130904464, 2130904465 };
        ATTRS_72 = new int[] { 16843191, 16843192, 16843193, 16843194, 2130903558, 2130903570, 2130903571, 2130903578, 2130903579, 2130903583 };
        ATTRS_73 = new int[] { 16843237, 2130903179, 2130903192, 2130903194, 2130903195, 2130903196, 2130904072, 2130904102, 2130904105, 2130904223, 2130904238, 2130904245 };
        // ATTRS_74 and ATTRS_76 hold the same two ids as separate objects. ATTRS_118 holds only
        // the second, 2130904433, which is position 1 in these two arrays but position 0 there.
        ATTRS_74 = new int[] { 2130903174, 2130904433 };
        ATTRS_75 = new int[] { 2130903361, 2130903363, 2130903364, 2130903366 };
        ATTRS_76 = new int[] { 2130903174, 2130904433 };
        // ATTRS_77 is the pair 2130904102 and 2130904105 at positions 0 and 1. The same pair sits
        // at 7 and 8 in ATTRS_108 and at 37 and 38 in ATTRS_26.
        ATTRS_77 = new int[] { 2130904102, 2130904105 };
        ATTRS_78 = new int[] { 16843958, 16844159, 2130903839 };
        ATTRS_79 = new int[] { 16842804, 16844159, 2130903839 };
        ATTRS_80 = new int[] { 2130903224, 2130903588 };
        ATTRS_81 = new int[] { 2130903986, 2130904254, 2130904383 };
        ATTRS_82 = new int[] { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
        // ATTRS_83 holds twenty-three ids, positions 0 to 22. Thirteen small ids come first, then
        // ten large ones starting at 2130903053.
        ATTRS_83 = new int[] { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903053, 2130903073, 2130903075, 2130903088, 2130903292, 2130903535, 2130903536, 2130903996, 2130904113, 2130904404 };
        ATTRS_84 = new int[] { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130904048, 2130904246 };
        ATTRS_85 = new int[] { 2130903946, 2130903947, 2130903948, 2130903949, 2130903950, 2130903951 };
        ATTRS_86 = new int[] { 2130903091, 2130903371, 2130903966, 2130903968, 2130904024, 2130904424 };
        ATTRS_87 = new int[] { 2130903998, 2130904001 };
        ATTRS_88 = new int[] { 2130903095, 2130903329, 2130903767, 2130903952, 2130903967, 2130904117 };
        ATTRS_89 = new int[] { 2130903346, 2130903768 };
        ATTRS_90 = new int[] { 2130904303, 2130904304, 2130904305 };
        ATTRS_91 = new int[] { 16843093, 16843097, 16843173, 2130903882, 2130904102 };
        ATTRS_92 = new int[] { 2130903118, 2130903391, 2130903556, 2130903557, 2130903562, 2130903563, 2130903567, 2130903568, 2130903569, 2130903581, 2130903582, 2130903583, 2130903764, 2130903932 };
        ATTRS_93 = new int[] { 2130903509, 2130903565, 2130903933 };
        // ATTRS_94 holds thirty-four ascending ids, positions 0 to 33. The run of 2130903570 to
        // 2130903576 occupies positions 16 to 22.
        ATTRS_94 = new int[] { 16842931, 16842964, 16842973, 16843039, 2130903145, 2130903363, 2130903364, 2130903382, 2130903391, 2130903509, 2130903557, 2130903559, 2130903561, 2130903562, 2130903563, 2130903564, 2130903570, 2130903571, 2130903572, 2130903573, 2130903574, 2130903575, 2130903576, 2130903580, 2130903583, 2130903584, 2130903932, 2130904102, 2130904105, 2130904248, 2130904249, 2130904250, 2130904251, 2130904405 };
        ATTRS_95 = new int[] { 2130903221, 2130904302 };
        ATTRS_96 = new int[] { 2130903368, 2130903369, 2130903370, 2130903837, 2130903920, 2130903928, 2130903972, 2130903990, 2130904002, 2130904410, 2130904411, 2130904413 };
        ATTRS_97 = new int[] { 16843126, 16843465, 2130904004 };
        ATTRS_98 = new int[] { 2130904220 };
        ATTRS_99 = new int[] { 16842972, 16843551, 2130903806, 2130903967, 2130904441 };
        ATTRS_100 = new int[] { 2130903911 };
        ATTRS_101 = new int[] { 2130903941, 2130904436 };
        ATTRS_102 = new int[] { 2130904006, 2130904012 };
        ATTRS_103 = new int[] { 16842948, 16842987, 16842993, 2130903438, 2130903439, 2130903440, 2130903441, 2130903442, 2130903769, 2130904070, 2130904139, 2130904211 };
        ATTRS_104 = new int[] { 2130903549 };
        ATTRS_105 = new int[] { 2130903138 };
        ATTRS_106 = new int[] { 16842970, 16843039, 16843296, 16843364, 2130903226, 2130903285, 2130903347, 2130903506, 2130903537, 2130903766, 2130904054, 2130904055, 2130904087, 2130904088, 2130904252, 2130904261, 2130904442 };
        // ATTRS_107 has ten entries. 2130903315 is missing between 2130903314 and 2130903316, so
        // 2130903316 takes position 5.
        ATTRS_107 = new int[] { 2130903310, 2130903311, 2130903312, 2130903313, 2130903314, 2130903316, 2130903317, 2130903318, 2130903319, 2130903320 };
        // ATTRS_108 starts with 2130903299 at position 0. ATTRS_25 holds that same id at position
        // 8, and ATTRS_25 lacks 2130903301 and 2130903304, which appear here.
        ATTRS_108 = new int[] { 2130903299, 2130903300, 2130903301, 2130903302, 2130903303, 2130903304, 2130903305, 2130904102, 2130904105, 2130904238, 2130904245 };
        // ATTRS_109 holds twenty-two ids, positions 0 to 21. Five small ids come first, followed
        // by seventeen large ones.
        ATTRS_109 = new int[] { 16842766, 16842788, 16843078, 16843486, 16843487, 2130903507, 2130903508, 2130903762, 2130903763, 2130904365, 2130904366, 2130904367, 2130904368, 2130904369, 2130904373, 2130904374, 2130904375, 2130904379, 2130904415, 2130904416, 2130904417, 2130904419 };
        ATTRS_110 = new int[] { 2130904136, 2130904137, 2130904138 };
        ATTRS_111 = new int[] { 16843039, 2130903074, 2130903093, 2130903115, 2130903118, 2130903119, 2130903391, 2130903921 };
        ATTRS_112 = new int[] { 16842930, 16843126, 16843131, 16843362, 2130904043 };
        ATTRS_113 = new int[] { 16842960, 2130903290 };
        ATTRS_114 = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
        // ATTRS_115 holds 16843161 alone. That id is the second entry of ATTRS_9 and the first of
        // ATTRS_10, so its position differs by array.
        ATTRS_115 = new int[] { 16843161 };
        ATTRS_116 = new int[] { 2130903348 };
        ATTRS_117 = new int[] { 16843044, 16843045, 16843074, 2130904118, 2130904143, 2130904262, 2130904263, 2130904265, 2130904370, 2130904371, 2130904372, 2130904414, 2130904421, 2130904422 };
        ATTRS_118 = new int[] { 2130904433 };
        ATTRS_119 = new int[] { 16842754, 16842994, 16843087 };
        // ATTRS_120 has twenty-six entries. 2130904274 to 2130904295 fill positions 0 to 21, then
        // 2130904297 is at 22 and 2130904299 to 2130904301 are at 23 to 25.
        ATTRS_120 = new int[] { 2130904274, 2130904275, 2130904276, 2130904277, 2130904278, 2130904279, 2130904280, 2130904281, 2130904282, 2130904283, 2130904284, 2130904285, 2130904286, 2130904287, 2130904288, 2130904289, 2130904290, 2130904291, 2130904292, 2130904293, 2130904294, 2130904295, 2130904297, 2130904299, 2130904300, 2130904301 };
        ATTRS_121 = new int[] { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903490, 2130903499, 2130904306, 2130904357 };
        ATTRS_122 = new int[] { 2130904352 };
        // ATTRS_123 has exactly sixty-five entries, positions 0 to 64. It is long enough for the
        // largest index value found among the constants, 64.
        ATTRS_123 = new int[] { 16842766, 16842906, 16843039, 16843071, 16843088, 2130903151, 2130903152, 2130903153, 2130903154, 2130903155, 2130903156, 2130903157, 2130903158, 2130903159, 2130903160, 2130903161, 2130903321, 2130903322, 2130903323, 2130903324, 2130903325, 2130903326, 2130903397, 2130903398, 2130903399, 2130903400, 2130903401, 2130903402, 2130903406, 2130903407, 2130903408, 2130903409, 2130903410, 2130903411, 2130903412, 2130903415, 2130903511, 2130903512, 2130903513, 2130903514, 2130903519, 2130903520, 2130903521, 2130903522, 2130904019, 2130904020, 2130904021, 2130904022, 2130904023, 2130904034, 2130904035, 2130904036, 2130904045, 2130904046, 2130904047, 2130904102, 2130904105, 2130904215, 2130904216, 2130904217, 2130904218, 2130904219, 2130904258, 2130904259, 2130904260 };
        ATTRS_124 = new int[] { 16842804, 2130903403, 2130903404 };
        // ATTRS_125 holds thirty ids, positions 0 to 29. The six ids 2130904386 to 2130904391 are
        // consecutive at positions 22 to 27.
        ATTRS_125 = new int[] { 16842927, 16843072, 2130903169, 2130903234, 2130903235, 2130903293, 2130903294, 2130903295, 2130903296, 2130903297, 2130903298, 2130903858, 2130903859, 2130903922, 2130903932, 2130903984, 2130903985, 2130904043, 2130904253, 2130904255, 2130904256, 2130904382, 2130904386, 2130904387, 2130904388, 2130904389, 2130904390, 2130904391, 2130904393, 2130904394 };
        ATTRS_126 = new int[] { 16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903118 };
        // ATTRS_127 holds eleven ids, all from 16843552 to 16843840. These equal positions 1 to 11
        // of ATTRS_56, so each id here sits one position lower than in ATTRS_56.
        ATTRS_127 = new int[] { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840 };
        ATTRS_128 = new int[] { 16842960, 2130903108, 2130903287, 2130903288, 2130903386, 2130903768, 2130903964, 2130904024, 2130904212, 2130904423, 2130904425 };
        ATTRS_129 = new int[] { 2130903290, 2130904065, 2130904066, 2130904067, 2130904068 };
        ATTRS_130 = new int[] { 16842752, 16842970, 2130904008, 2130904011, 2130904362 };
        ATTRS_131 = new int[] { 16842964, 2130903118, 2130903119 };
        ATTRS_132 = new int[] { 16842948 };
        // ATTRS_133 is the last assignment in the block and holds three ids, so its valid
        // positions are 0 to 2.
        ATTRS_133 = new int[] { 16842960, 16842994, 16842995 };
    }
}
