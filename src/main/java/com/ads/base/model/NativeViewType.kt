/*
 * Names the native ad layout variants as a plain enum with no fields, so the constants differ only
 * by name and by declaration order.
 */
package com.ads.base.model

enum class NativeViewType {
    Native1, Native1_Btn,Native1_2, Native1_BG,Native1_1,Native2,Native2_Step, Native2_BG,Native3 ,Native3_1,
    Native3_2,Native4,Native4_1,Native4_2,Native5,Native5_1,Native6,Native7,Native7_1,Native7_2,Native8,
    NativeInters,NativeOpen,Native9,Native9_1,Native10,Native11,Native12,Native13,Native14,Native15,Native16,
    Native16_BPM,Native17,Native18,Native19,Native20,Native21,Native22,Native23,Native30,Native31
}
