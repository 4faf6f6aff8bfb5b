/*
 * Exam-type keys kept as public string constants, each value spelled exactly like its field name,
 * for code that needs to name an exam type as text.
 */
package com.mobile.shannon.pax.entity.exam;

public final class ExamTypeEntityKt {
    public static final String CivilServants = "CivilServants";
    public static final String Chinese = "Chinese";
    public static final String English = "English";
    public static final String Listening = "Listening";
    public static final String TranslateExam = "TranslateExam";
    public static final String TeacherCertificate = "TeacherCertificate";
}
