package breathing

/**
 * The session lengths offered on the ready screen: about 1, 4 and 6 minutes. A balanced round is
 * 4 steps of 4 s (16 s); a 4-7-8 round is 19 s.
 */
enum class DurationType(val balancedRounds: Int, val fseRounds: Int) {
    DUR1(4, 3),
    DUR2(15, 13),
    DUR3(22, 19)
}
