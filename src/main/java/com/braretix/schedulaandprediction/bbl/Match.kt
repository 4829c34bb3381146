/*
 * Holds one fixture as read-only strings: match number, date, the two teams, venue, round, winner
 * and an optional group. Two constructors differ only in whether a group is supplied.
 */
package com.braretix.schedulaandprediction.bbl

class Match {
    val matchNo: String
    val dateOfMatch: String
    val teamA: String
    val teamB: String
    val venue: String
    /**
     * Group is the only nullable field. It is null whenever the seven-argument constructor is
     * used.
     */
    val group: String?
    val round: String
    val winner: String

    constructor(
        mno: String,
        dateOfMatch: String,
        tA: String,
        tB: String,
        ven: String,
        grp: String?,
        rnd: String,
        win: String
    ) {
        matchNo = mno
        group = grp
        teamA = tA
        teamB = tB
        this.dateOfMatch = dateOfMatch
        round = rnd
        venue = ven
        winner = win
    }

    /**
     * Use this for matches outside any group, such as later rounds. Every field except group is
     * required.
     */
    constructor(mno: String, dateOfMatch: String, tA: String, tB: String, ven: String, rnd: String, win: String) {
        matchNo = mno
        group = null
        teamA = tA
        teamB = tB
        this.dateOfMatch = dateOfMatch
        round = rnd
        venue = ven
        winner = win
    }

}
