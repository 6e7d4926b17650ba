package mibetec

/** Settings of the start-up offline ad load; logger hears its outcome. */
class MibeTecConfig {
    var logger: OfflineAdCallback? = null
}
