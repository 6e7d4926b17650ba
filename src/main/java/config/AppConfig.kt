package config

/* The other version's remote settings are the remote-config stand-in this build runs on. */
typealias AppConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig
