/*
 * Lists the row kinds a list item can report. InfoDetailBean, NewsBean and PressureBean return the
 * constant's ordinal as their itemType, so inserting or reordering constants changes the type
 * number of every such row.
 */
package com.fentevan.health.model

/**
 * 数据类型，可根据数据类型显示不同控件
 */
enum class DataType {
    /**
     * Data is the type given to PressureBean rows built from a blood pressure entity and to
     * InfoDetailBean rows built with split content.
     */
    Data,
    AD1,
    AD1_2,
    AD1_BG,
    AD2,
    AD3,
    AD3_1,
    AD4,
    AD4_1,
    AD4_2,
    AD5,
    AD6,
    AD7,
    AD9,
    AD9_1,
    AD12,
    AD13,
    AD14,
    AD15,
    AD16,
    AD16_BPM,
    AD17,
    AD18,
    AD19,
    AD22_BG,
    AD22,
    AD23,

    More,
    More_Science,
    More_RADIUS0,

    ADD,
    Head,
    Data_NoImage,
    Data_NoImage_HasMedia,
    Data_Link,
    Data_Image,
    Data_Video,
    Data_Voice,
    Data_Recommend,
    Data_Recommend_1,
    Data_Recommend_NoImage,
    Data_Line_14,
    Data_Line_0_5,
    Data_Line_4,
    Data_Line_12,
    Data_Line_80,
    Data_Line_160,
    Data_ViewALL,
    Faq_List,
    Music_List,
    Sleep_Home_Music_List,

    CHAT_SEND,
    CHAT_RECEIVER,
    CHAT_RECEIVER_EVALUATE,
    CHAT_RECEIVER_RESULT,

    Out_Foot,

    Data_Science_Title,
    Data_News_Title,
    Data_Faq_Title,

    /** Kinds of stored records a DataRefreshEvent can name for the health cards. */
    Step,
    Water,
    Sleep
}
