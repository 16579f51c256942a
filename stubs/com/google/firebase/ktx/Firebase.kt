// Replacement for Firebase's ktx entry point `Firebase` (not served here): the receiver of `Firebase.firestore`.
package com.google.firebase.ktx

object Firebase
