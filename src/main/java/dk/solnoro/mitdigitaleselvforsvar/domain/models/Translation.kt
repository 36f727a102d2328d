package dk.solnoro.mitdigitaleselvforsvar.domain.models

/**
 * The app's texts, read as Translation.<section>.<key> and handed to NStack with
 * setTranslationClass. The object names follow NStack's sections: defaultSection is the "default"
 * section and fAQ is "FAQ". Every key is a non-null String, because callers call replace on them
 * and pass them where only a String fits. Placeholders in square brackets, such as [count], are
 * replaced by the code and must stay in the text.
 */
object Translation {

    /**
     * Each key is a var, not a val, so NStack can write its texts into it; the texts written here
     * are the ones in use until it does.
     */
    object defaultSection {
        var regret = "Fortryd"
    }

    object fAQ {
        var title = "Ofte stillede spørgsmål"
        var headerTitle = "Spørgsmål og svar"
    }

    object help {
        var title = "Hjælp"
    }

    object mainnavigation {
        var warnings = "Advarsler"
        var tipUs = "Tip os"
        var articles = "Artikler"
        var guides = "Guides"
    }

    object menu {
        var title = "Menu"
        /**
         * Addresses live here as texts too, so they change with the translations like any other
         * key.
         */
        var footerEmail = "kontakt@example.org"
    }

    object notifications {
        var notificationsOn = "Notifikationer er slået til"
        var notificationsOff = "Notifikationer er slået fra"
        var on = "Du får besked, når der kommer en ny advarsel."
        var off = "Du får ingen beskeder fra appen."
        /**
         * The dialog texts belong together: a title, a question and the label of the button that
         * opens the settings.
         */
        var dialogTitle = "Notifikationer er blokeret"
        var dialogMessage = "Din telefon tillader ikke beskeder fra appen. Vil du åbne indstillingerne og slå dem til?"
        var dialogPositive = "Åbn indstillinger"
    }

    object tips {
        var sendHintMailAddress = "tip@example.org"
    }

    object warnings {
        // [count] is replaced with the number of unread warnings.
        var warningSegmentTitle = "Nye ([count])"
        var archivedSegmentTitle = "Arkiv"
        var warningMovedToArchive = "Advarslen er flyttet til arkivet"
        var archiveActionTitle = "Arkivér"
        var shareEmailSubject = "En advarsel, du bør kende"
        var shareEmailTextPart1 = "Jeg fandt denne advarsel i appen Mit digitale selvforsvar:"
        var shareEmailTextPart2 = "Pas godt på dig selv på nettet."
        var shareUrl = "Del link"
        var noAppsToShare = "Der er ingen apps at dele med."
    }
}
