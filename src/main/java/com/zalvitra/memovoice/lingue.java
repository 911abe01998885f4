/*
 * Supplies the app's user-facing text in the device's language. Each string getter re-reads the
 * display language from a shared AHLocale, lowercases it, logs it, and picks one of seven fixed
 * translations: Italian, English, Russian, Spanish, French, Portuguese or German. Any other
 * language gets the English text. The getters share two static fields, locale and currentLanguage.
 * _process_globals must therefore run first to create the AHLocale; until then locale is null and
 * any getter fails on its first statement. Nothing is cached between calls, so a change of device
 * language shows up in the next string requested.
 */
package com.zalvitra.memovoice;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import de.amberhome.locale.AHLocale;

/**
 * A code module with static methods only. The single instance in mostCurrent holds references to
 * other modules. All translation logic is in static methods that take a BA from the caller.
 */
public class lingue {
    /**
     * Created when the class loads. Its fields are the only instance state, and none of the
     * methods shown here read them.
     */
    private static lingue mostCurrent = new lingue();
    /**
     * Shared AHLocale used by every getter. It stays null until _process_globals assigns it. Each
     * getter calls Initialize on it again before reading the language.
     */
    public static AHLocale locale = null;
    /**
     * Holds the last lowercased display-language name read by any getter. Each call overwrites it,
     * so it reflects only the most recent lookup, and it is the empty string right after
     * _process_globals.
     */
    public static String currentLanguage = "";
    /**
     * References to the runtime's Common keywords and to other app modules. All start as null, and
     * nothing in this class assigns them.
     */
    public Common _common = null;
    public main _main = null;
    public opzioni _opzioni = null;
    public dbutils _dbutils = null;

    /**
     * Always throws: the module is used only through its static methods and has no object to hand
     * out.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Returns the label for the option that lets the volume keys record or save. Every getter
     * below uses the same steps: re-initialize the locale, read and lowercase the display-language
     * name, log it, then test it with exact equals against seven lowercase native names. For
     * example, a reported "Deutsch" becomes "deutsch" and returns the German text, while
     * "Nederlands" matches nothing and falls through to English.
     */
    public static String _getallowvolumerec(BA activityBa) throws Exception {
        // Initializing again on each call makes the lookup follow the language the device reports
        // now, not one captured at an earlier call.
        locale.Initialize();
        // The name is stored in the shared static rather than a local, so currentLanguage always
        // holds the result of the latest lookup from any getter.
        currentLanguage = locale.getDisplayLanguage();
        // Lowercasing lets a capitalized name such as "Italiano" match the lowercase keys. Accents
        // still have to match exactly: "français" needs the cedilla, and a spelling without it
        // falls through to English.
        currentLanguage = currentLanguage.toLowerCase();
        // Logs the detected name on every call, which shows which branch will be taken when a
        // translation looks wrong.
        Common.Log(currentLanguage);
        // The equals comparisons are exact and case-sensitive. The keys are all distinct, so at
        // most one branch can match and their order does not change the result.
        if (currentLanguage.equals("italiano")) {
            return "Abilita Volume +/- a Registrare/Salvare";
        } else if (currentLanguage.equals("english")) {
            return "Enable Volume +/- to Record/Save";
        } else if (currentLanguage.equals("русский")) {
            return "Увеличить громкость +/- Записать/Сохранить";
        } else if (currentLanguage.equals("español")) {
            return "Habilitar Volumen +/- al Registro/Guardar";
        } else if (currentLanguage.equals("français")) {
            return "Activer Volume +/- à Enregistrer/Save";
        } else if (currentLanguage.equals("português")) {
            // The Portuguese and German texts end with a trailing space that the other branches do
            // not have.
            return "Ativar Volume +/- Gravar/Salvar ";
        } else if (currentLanguage.equals("deutsch")) {
            return "Aktivieren Lautstärke +/- Aufzeichnung/Speichern ";
        } else {
            return "Enable Volume +/- to Record/Save";
        }
    }

    /**
     * Returns the short "please wait" message; every branch ends with four dots.
     */
    public static String _getpleasewaittext(BA activityBa) throws Exception {
        locale.Initialize();
        currentLanguage = locale.getDisplayLanguage();
        currentLanguage = currentLanguage.toLowerCase();
        Common.Log(currentLanguage);
        if (currentLanguage.equals("italiano")) {
            return "Attendere....";
        } else if (currentLanguage.equals("english")) {
            return "Wait....";
        } else if (currentLanguage.equals("русский")) {
            return "ждать....";
        } else if (currentLanguage.equals("español")) {
            return "Espere....";
        } else if (currentLanguage.equals("français")) {
            return "Patienter....";
        } else if (currentLanguage.equals("português")) {
            return "Esperar....";
        } else if (currentLanguage.equals("deutsch")) {
            return "Warten....";
        } else {
            return "Wait....";
        }
    }

    /**
     * Returns the word confirming that something was deleted. Language detection runs in full
     * again, so repeated calls each log the language once.
     */
    public static String _lingua_cancellato(BA activityBa) throws Exception {
        locale.Initialize();
        currentLanguage = locale.getDisplayLanguage();
        currentLanguage = currentLanguage.toLowerCase();
        Common.Log(currentLanguage);
        if (currentLanguage.equals("italiano")) {
            return "Cancellato";
        } else if (currentLanguage.equals("english")) {
            return "Deleted";
        } else if (currentLanguage.equals("русский")) {
            return "Удалено";
        } else if (currentLanguage.equals("español")) {
            return "Borrado";
        } else if (currentLanguage.equals("français")) {
            return "Supprimé";
        } else if (currentLanguage.equals("português")) {
            return "Suprimido";
        } else if (currentLanguage.equals("deutsch")) {
            return "Gelöscht";
        } else {
            return "Deleted";
        }
    }

    /**
     * Returns the prompt to press the red button. The Italian and Russian texts have no space
     * before the ellipsis; the other branches, including the fallback, put one there.
     */
    public static String _lingua_clicca_sul_tasto_rosso(BA activityBa) throws Exception {
        locale.Initialize();
        currentLanguage = locale.getDisplayLanguage();
        currentLanguage = currentLanguage.toLowerCase();
        Common.Log(currentLanguage);
        if (currentLanguage.equals("italiano")) {
            return "Clicca sul tasto Rosso...";
        } else if (currentLanguage.equals("english")) {
            return "Click on the Red button ...";
        } else if (currentLanguage.equals("русский")) {
            return "Нажмите на красную кнопку...";
        } else if (currentLanguage.equals("español")) {
            return "Haga clic en el botón rojo ...";
        } else if (currentLanguage.equals("français")) {
            return "Cliquez sur le bouton rouge ...";
        } else if (currentLanguage.equals("português")) {
            return "Clique no botão vermelho ...";
        } else if (currentLanguage.equals("deutsch")) {
            return "Klicken Sie auf den roten Knopf ...";
        } else {
            return "Click on the Red button ...";
        }
    }

    /**
     * Returns the label for sharing. It follows the same detect, log and compare sequence as the
     * other getters, with English for unmatched languages.
     */
    public static String _lingua_condividi(BA activityBa) throws Exception {
        locale.Initialize();
        currentLanguage = locale.getDisplayLanguage();
        currentLanguage = currentLanguage.toLowerCase();
        Common.Log(currentLanguage);
        if (currentLanguage.equals("italiano")) {
            return "Condividi";
        } else if (currentLanguage.equals("english")) {
            return "Share";
        } else if (currentLanguage.equals("русский")) {
            return "Поделиться";
        } else if (currentLanguage.equals("español")) {
            return "Compartir";
        } else if (currentLanguage.equals("français")) {
            return "Partager";
        } else if (currentLanguage.equals("português")) {
            return "Compartilhar";
        } else if (currentLanguage.equals("deutsch")) {
            return "Mitteilen";
        } else {
            return "Share";
        }
    }

    /**
     * Returns the configuration label. Italian, Spanish and Portuguese each hold their own copy of
     * "Configura", so editing one branch leaves the other two unchanged.
     */
    public static String _lingua_configurazione(BA activityBa) throws Exception {
        locale.Initialize();
        currentLanguage = locale.getDisplayLanguage();
        currentLanguage = currentLanguage.toLowerCase();
        Common.Log(currentLanguage);
        if (currentLanguage.equals("italiano")) {
            return "Configura";
        } else if (currentLanguage.equals("english")) {
            return "Configuration";
        } else if (currentLanguage.equals("русский")) {
            return "Настройки";
        } else if (currentLanguage.equals("español")) {
            return "Configura";
        } else if (currentLanguage.equals("français")) {
            return "Configure";
        } else if (currentLanguage.equals("português")) {
            return "Configura";
        } else if (currentLanguage.equals("deutsch")) {
            return "Konfiguriren";
        } else {
            return "Configuration";
        }
    }

    /**
     * Returns the notice that the configuration has been stored. _lingua_save_configuration
     * returns the label for the save action itself.
     */
    public static String _lingua_configurazione_salvata(BA activityBa) throws Exception {
        locale.Initialize();
        currentLanguage = locale.getDisplayLanguage();
        currentLanguage = currentLanguage.toLowerCase();
        Common.Log(currentLanguage);
        if (currentLanguage.equals("italiano")) {
            return "Configurazione Salvata";
        } else if (currentLanguage.equals("english")) {
            return "Saved Configuration";
        } else if (currentLanguage.equals("русский")) {
            return "Настройки сохранены";
        } else if (currentLanguage.equals("español")) {
            return "Configuración guardada";
        } else if (currentLanguage.equals("français")) {
            return "Configuration sauvegardée";
        } else if (currentLanguage.equals("português")) {
            return "Configuração salva";
        } else if (currentLanguage.equals("deutsch")) {
            return "Gespeicherte Konfiguration";
        } else {
            return "Saved Configuration";
        }
    }

    /**
     * Returns the information label. The English and French branches return the identical word.
     */
    public static String _lingua_informazioni(BA activityBa) throws Exception {
        locale.Initialize();
        currentLanguage = locale.getDisplayLanguage();
        currentLanguage = currentLanguage.toLowerCase();
        Common.Log(currentLanguage);
        if (currentLanguage.equals("italiano")) {
            return "Informazioni";
        } else if (currentLanguage.equals("english")) {
            return "Information";
        } else if (currentLanguage.equals("русский")) {
            return "Информация";
        } else if (currentLanguage.equals("español")) {
            return "Información";
        } else if (currentLanguage.equals("français")) {
            return "Information";
        } else if (currentLanguage.equals("português")) {
            return "Informação";
        } else if (currentLanguage.equals("deutsch")) {
            return "Informationen";
        } else {
            return "Information";
        }
    }

    /**
     * Returns a sender prefix. Most branches end with a colon and a space. The Russian text has
     * neither, and the fallback has the colon but no trailing space, so text appended after the
     * prefix is spaced differently depending on the language.
     */
    public static String _lingua_inviato_da(BA activityBa) throws Exception {
        locale.Initialize();
        currentLanguage = locale.getDisplayLanguage();
        currentLanguage = currentLanguage.toLowerCase();
        Common.Log(currentLanguage);
        if (currentLanguage.equals("italiano")) {
            return "Inviato da: ";
        } else if (currentLanguage.equals("english")) {
            return "Posted by: ";
        } else if (currentLanguage.equals("русский")) {
            return "Отправитель";
        } else if (currentLanguage.equals("español")) {
            return "Publicado por: ";
        } else if (currentLanguage.equals("français")) {
            return "Posté par: ";
        } else if (currentLanguage.equals("português")) {
            return "Postado por: ";
        } else if (currentLanguage.equals("deutsch")) {
            return "Gepostet von: ";
        } else {
            // The fallback lacks the trailing space of the english branch, so an unrecognized
            // language yields "Posted by:" rather than "Posted by: ".
            return "Posted by:";
        }
    }

    /**
     * Returns the label for a message. The detection steps are the same as in every other getter.
     */
    public static String _lingua_messaggio(BA activityBa) throws Exception {
        locale.Initialize();
        currentLanguage = locale.getDisplayLanguage();
        currentLanguage = currentLanguage.toLowerCase();
        Common.Log(currentLanguage);
        if (currentLanguage.equals("italiano")) {
            return "Messaggio";
        } else if (currentLanguage.equals("english")) {
            return "Message";
        } else if (currentLanguage.equals("русский")) {
            return "Сообщение";
        } else if (currentLanguage.equals("español")) {
            return "Mensaje";
        } else if (currentLanguage.equals("français")) {
            return "Message";
        } else if (currentLanguage.equals("português")) {
            return "Mensagem";
        } else if (currentLanguage.equals("deutsch")) {
            return "Nachricht";
        } else {
            // The fallback has a trailing space that the english branch lacks, so an unrecognized
            // language yields "Message " instead of "Message"; an equality check against the
            // English word would fail.
            return "Message ";
        }
    }

    /**
     * Returns the word for a negative answer. Italian, English, Spanish and the fallback all
     * return "No".
     */
    public static String _lingua_no(BA activityBa) throws Exception {
        locale.Initialize();
        currentLanguage = locale.getDisplayLanguage();
        currentLanguage = currentLanguage.toLowerCase();
        Common.Log(currentLanguage);
        if (currentLanguage.equals("italiano")) {
            return "No";
        } else if (currentLanguage.equals("english")) {
            return "No";
        } else if (currentLanguage.equals("русский")) {
            return "Нет";
        } else if (currentLanguage.equals("español")) {
            return "No";
        } else if (currentLanguage.equals("français")) {
            return "Aucun";
        } else if (currentLanguage.equals("português")) {
            return "Não";
        } else if (currentLanguage.equals("deutsch")) {
            return "Nein";
        } else {
            return "No";
        }
    }

    /**
     * Returns the polite refusal; _lingua_yes_thanks returns the matching acceptance. The German
     * text starts with a lowercase letter, unlike the other branches.
     */
    public static String _lingua_no_thanks(BA activityBa) throws Exception {
        locale.Initialize();
        currentLanguage = locale.getDisplayLanguage();
        currentLanguage = currentLanguage.toLowerCase();
        Common.Log(currentLanguage);
        if (currentLanguage.equals("italiano")) {
            return "No, Grazie";
        } else if (currentLanguage.equals("english")) {
            return "No, Thank you";
        } else if (currentLanguage.equals("русский")) {
            return "Нет, спасибо";
        } else if (currentLanguage.equals("español")) {
            return "No, Gracias";
        } else if (currentLanguage.equals("français")) {
            return "Non, Merci";
        } else if (currentLanguage.equals("português")) {
            return "No, Obrigado";
        } else if (currentLanguage.equals("deutsch")) {
            return "nein, Danke";
        } else {
            return "No, Thank you";
        }
    }

    /**
     * Returns the notice that speech recognition is unavailable; _lingua_voice returns the
     * positive counterpart. The English and Spanish texts end with a period, and the others do
     * not.
     */
    public static String _lingua_no_voice(BA activityBa) throws Exception {
        locale.Initialize();
        currentLanguage = locale.getDisplayLanguage();
        currentLanguage = currentLanguage.toLowerCase();
        Common.Log(currentLanguage);
        if (currentLanguage.equals("italiano")) {
            return "Riconoscimento vocale NON supportato dal tuo dispositivo";
        } else if (currentLanguage.equals("english")) {
            return "Voice recognition IS NOT supported.";
        } else if (currentLanguage.equals("русский")) {
            return "Телефон не поддерживает функцию распознавания голоса";
        } else if (currentLanguage.equals("español")) {
            return "El reconocimiento de voz no está soportado.";
        } else if (currentLanguage.equals("français")) {
            return "La reconnaissance vocale n'est pas pris en charge";
        } else if (currentLanguage.equals("português")) {
            return "O reconhecimento de voz não é suportado";
        } else if (currentLanguage.equals("deutsch")) {
            return "Spracherkennung wird nicht unterstützt";
        } else {
            return "Voice recognition IS NOT supported.";
        }
    }

    /**
     * Returns a time prefix. Most branches end with a colon and a space. The English and fallback
     * text "at:" has no trailing space, and the Russian text has no colon or space, so spacing
     * before an appended time varies by language.
     */
    public static String _lingua_ore(BA activityBa) throws Exception {
        locale.Initialize();
        currentLanguage = locale.getDisplayLanguage();
        currentLanguage = currentLanguage.toLowerCase();
        Common.Log(currentLanguage);
        if (currentLanguage.equals("italiano")) {
            return "ore: ";
        } else if (currentLanguage.equals("english")) {
            return "at:";
        } else if (currentLanguage.equals("русский")) {
            return "время";
        } else if (currentLanguage.equals("español")) {
            return "horas: ";
        } else if (currentLanguage.equals("français")) {
            return "heures: ";
        } else if (currentLanguage.equals("português")) {
            return "horas: ";
        } else if (currentLanguage.equals("deutsch")) {
            return "Stunden: ";
        } else {
            return "at:";
        }
    }

    /**
     * Creates the shared AHLocale and clears currentLanguage, then returns an empty string. It
     * must run before any getter, because each getter calls a method on locale as its first step.
     */
    public static String _process_globals() throws Exception {
        // Replaces any earlier instance. The getters still call Initialize themselves before each
        // read, so they need nothing else from this setup.
        locale = new AHLocale();
        currentLanguage = "";
        return "";
    }

    /**
     * Returns the "recorded" prefix. Only the Italian, English, Portuguese and fallback texts end
     * with a space after the colon; the Russian, Spanish, French and German texts stop at the
     * colon.
     */
    public static String _lingua_registrato(BA activityBa) throws Exception {
        locale.Initialize();
        currentLanguage = locale.getDisplayLanguage();
        currentLanguage = currentLanguage.toLowerCase();
        Common.Log(currentLanguage);
        if (currentLanguage.equals("italiano")) {
            return "Registrato: ";
        } else if (currentLanguage.equals("english")) {
            return "Recorded: ";
        } else if (currentLanguage.equals("русский")) {
            return "Записано:";
        } else if (currentLanguage.equals("español")) {
            return "Registrada:";
        } else if (currentLanguage.equals("français")) {
            return "Inscrit:";
        } else if (currentLanguage.equals("português")) {
            return "Registrado: ";
        } else if (currentLanguage.equals("deutsch")) {
            return "Eingetragt:";
        } else {
            return "Recorded: ";
        }
    }

    /**
     * Returns the label for repeating a message. Every branch is a short phrase with no trailing
     * punctuation or space.
     */
    public static String _lingua_repeat_message(BA activityBa) throws Exception {
        locale.Initialize();
        currentLanguage = locale.getDisplayLanguage();
        currentLanguage = currentLanguage.toLowerCase();
        Common.Log(currentLanguage);
        if (currentLanguage.equals("italiano")) {
            return "Ripeti messaggio";
        } else if (currentLanguage.equals("english")) {
            return "Repeat message";
        } else if (currentLanguage.equals("русский")) {
            return "Повторите сообщение";
        } else if (currentLanguage.equals("español")) {
            return "Repetir el mensaje";
        } else if (currentLanguage.equals("français")) {
            return "Répétez le message";
        } else if (currentLanguage.equals("português")) {
            return "Repita a mensagem";
        } else if (currentLanguage.equals("deutsch")) {
            return "Wiederholen Sie die Nachricht";
        } else {
            return "Repeat message";
        }
    }

    /**
     * Returns the label for the save-configuration action. The Spanish, French, Portuguese and
     * German texts refer to options, while the Italian, Russian and English texts refer to
     * configuration.
     */
    public static String _lingua_save_configuration(BA activityBa) throws Exception {
        locale.Initialize();
        currentLanguage = locale.getDisplayLanguage();
        currentLanguage = currentLanguage.toLowerCase();
        Common.Log(currentLanguage);
        if (currentLanguage.equals("italiano")) {
            return "Salva Configurazione";
        } else if (currentLanguage.equals("english")) {
            return "Save Configuration";
        } else if (currentLanguage.equals("русский")) {
            return "Сохранить настройки";
        } else if (currentLanguage.equals("español")) {
            return "Guardar Opciones";
        } else if (currentLanguage.equals("français")) {
            return "Enregistrer les options";
        } else if (currentLanguage.equals("português")) {
            return "Salvar as opções";
        } else if (currentLanguage.equals("deutsch")) {
            return "Optionen speichern";
        } else {
            return "Save Configuration";
        }
    }

    /**
     * Returns the word confirming a save. Its detection steps match those of every other getter.
     */
    public static String _lingua_saved(BA activityBa) throws Exception {
        locale.Initialize();
        currentLanguage = locale.getDisplayLanguage();
        currentLanguage = currentLanguage.toLowerCase();
        Common.Log(currentLanguage);
        if (currentLanguage.equals("italiano")) {
            return "Salvato";
        } else if (currentLanguage.equals("english")) {
            return "Saved";
        } else if (currentLanguage.equals("русский")) {
            return "Сохранено";
        } else if (currentLanguage.equals("español")) {
            return "Ahorrado";
        } else if (currentLanguage.equals("français")) {
            return "Sauvé";
        } else if (currentLanguage.equals("português")) {
            return "Salvo";
        } else if (currentLanguage.equals("deutsch")) {
            return "Gespeichert";
        } else {
            return "Saved";
        }
    }

    /**
     * Returns the prompt to start speaking. Every branch ends with an ellipsis except French,
     * which has no trailing punctuation.
     */
    public static String _lingua_speak_now(BA activityBa) throws Exception {
        locale.Initialize();
        currentLanguage = locale.getDisplayLanguage();
        currentLanguage = currentLanguage.toLowerCase();
        Common.Log(currentLanguage);
        if (currentLanguage.equals("italiano")) {
            return "Parla ora...";
        } else if (currentLanguage.equals("english")) {
            return "Speak now...";
        } else if (currentLanguage.equals("русский")) {
            return "Говорите...";
        } else if (currentLanguage.equals("español")) {
            return "Habla ahora...";
        } else if (currentLanguage.equals("français")) {
            return "Parlez maintenant";
        } else if (currentLanguage.equals("português")) {
            return "Fale agora...";
        } else if (currentLanguage.equals("deutsch")) {
            return "Sprechen Sie jetzt...";
        } else {
            return "Speak now...";
        }
    }

    /**
     * Returns the delete confirmation question. The Latin-script texts end with a space, a
     * question mark and another space; the Russian text ends with the question mark directly after
     * the last word and no trailing space.
     */
    public static String _lingua_sure_to_delete(BA activityBa) throws Exception {
        locale.Initialize();
        currentLanguage = locale.getDisplayLanguage();
        currentLanguage = currentLanguage.toLowerCase();
        Common.Log(currentLanguage);
        if (currentLanguage.equals("italiano")) {
            return "Sei sicuro di voler cancellare ? ";
        } else if (currentLanguage.equals("english")) {
            return "Are you sure you want to delete ? ";
        } else if (currentLanguage.equals("русский")) {
            return "Вы уверены, что хотите удалить?";
        } else if (currentLanguage.equals("español")) {
            return "¿Seguro que quieres borrar ? ";
        } else if (currentLanguage.equals("français")) {
            return "Êtes-vous sûr de vouloir supprimer ? ";
        } else if (currentLanguage.equals("português")) {
            return "Tem certeza de que deseja excluir ? ";
        } else if (currentLanguage.equals("deutsch")) {
            return "Sind Sie sicher, dass Sie löschen möchten ? ";
        } else {
            return "Are you sure you want to delete ? ";
        }
    }

    /**
     * Returns the polite acceptance; _lingua_no_thanks is its counterpart. Spanish uses the
     * accented "Sí" and Italian the unaccented "Si".
     */
    public static String _lingua_yes_thanks(BA activityBa) throws Exception {
        locale.Initialize();
        currentLanguage = locale.getDisplayLanguage();
        currentLanguage = currentLanguage.toLowerCase();
        Common.Log(currentLanguage);
        if (currentLanguage.equals("italiano")) {
            return "Si, Grazie";
        } else if (currentLanguage.equals("english")) {
            return "Yes, Thank you";
        } else if (currentLanguage.equals("русский")) {
            return "Да, спасибо";
        } else if (currentLanguage.equals("español")) {
            return "Sí, Gracias";
        } else if (currentLanguage.equals("français")) {
            return "Oui, Merci";
        } else if (currentLanguage.equals("português")) {
            return "Sim, Obrigado";
        } else if (currentLanguage.equals("deutsch")) {
            return "Ja, Danke";
        } else {
            return "Yes, Thank you";
        }
    }

    /**
     * Returns the notice that speech recognition is available; it mirrors _lingua_no_voice branch
     * for branch. Only the Spanish text ends with a period.
     */
    public static String _lingua_voice(BA activityBa) throws Exception {
        locale.Initialize();
        currentLanguage = locale.getDisplayLanguage();
        currentLanguage = currentLanguage.toLowerCase();
        Common.Log(currentLanguage);
        if (currentLanguage.equals("italiano")) {
            return "Riconoscimento vocale supportato dal tuo dispositivo";
        } else if (currentLanguage.equals("english")) {
            return "Voice recognition Is supported";
        } else if (currentLanguage.equals("русский")) {
            return "Телефон поддерживает функцию распознавания голоса";
        } else if (currentLanguage.equals("español")) {
            return "El reconocimiento de voz es compatible.";
        } else if (currentLanguage.equals("français")) {
            return "La reconnaissance vocale est prise en charge";
        } else if (currentLanguage.equals("português")) {
            return "Reconhecimento de voz é suportado";
        } else if (currentLanguage.equals("deutsch")) {
            return "Spracherkennung wird unterstützt";
        } else {
            return "Voice recognition Is supported";
        }
    }

    /**
     * Returns the free-version notice. Every branch is a complete two-sentence paragraph saying
     * that the full feature set requires the PRO version, so a change to that message has to be
     * repeated in all eight strings, the fallback included.
     */
    public static String _lingua_freeversion(BA activityBa) throws Exception {
        locale.Initialize();
        currentLanguage = locale.getDisplayLanguage();
        currentLanguage = currentLanguage.toLowerCase();
        Common.Log(currentLanguage);
        if (currentLanguage.equals("italiano")) {
            return "Hai la versione gratuita del programma.  Per sbloccare tutte le funzione ( condivisione con whats app, email, sms, etc. ) devi acquistare la versione PRO.";
        } else if (currentLanguage.equals("english")) {
            return "You have the free version of the program. To unlock all the features (sharing with whats app, email, sms, etc.) you have to buy the PRO version.";
        } else if (currentLanguage.equals("русский")) {
            return "Это бесплатная версия программы. Для использования всех функций программы (поделиться, используя различные мессенджеры) приобретите версию PRO";
        } else if (currentLanguage.equals("español")) {
            return "Usted tiene la versión gratuita del programa. Para desbloquear todas las características (share whats app, email, sms, etc) usted tiene que comprar la versión PRO.";
        } else if (currentLanguage.equals("français")) {
            return "Vous disposez de la version gratuite du programme. Pour déverrouiller toutes les fonctionnalités (share what app, email, sms, etc) vous devez acheter la version PRO.";
        } else if (currentLanguage.equals("português")) {
            return "Você tem a versão gratuita do programa. Para desbloquear todos os recursos (share whats app, email, sms, etc), você tem que comprar a versão PRO.";
        } else if (currentLanguage.equals("deutsch")) {
            return "Sie haben die freie Version des Programms. Um alle Funktionen freizuschalten (share whats app, email, SMS, etc.) müssen Sie die Pro-Version kaufen.";
        } else {
            return "You have the free version of the program. To unlock all the features (sharing with whats app, email, sms, etc.) you have to buy the PRO version.";
        }
    }

    /**
     * Returns the voting label. Italian and Spanish both return "Vota", and the Russian text is a
     * longer phrase than the single word used elsewhere.
     */
    public static String _lingua_vota(BA activityBa) throws Exception {
        locale.Initialize();
        currentLanguage = locale.getDisplayLanguage();
        currentLanguage = currentLanguage.toLowerCase();
        Common.Log(currentLanguage);
        if (currentLanguage.equals("italiano")) {
            return "Vota";
        } else if (currentLanguage.equals("english")) {
            return "Vote";
        } else if (currentLanguage.equals("русский")) {
            return "Оценить приложение";
        } else if (currentLanguage.equals("español")) {
            return "Vota";
        } else if (currentLanguage.equals("français")) {
            return "Votez";
        } else if (currentLanguage.equals("português")) {
            return "Votar";
        } else if (currentLanguage.equals("deutsch")) {
            return "Stimmen";
        } else {
            return "Vote";
        }
    }

    /**
     * Returns the word for a positive answer, the counterpart of _lingua_no. Spanish uses "Sí"
     * with an accent and Italian uses "Si" without one.
     */
    public static String _lingua_yes(BA activityBa) throws Exception {
        locale.Initialize();
        currentLanguage = locale.getDisplayLanguage();
        currentLanguage = currentLanguage.toLowerCase();
        Common.Log(currentLanguage);
        if (currentLanguage.equals("italiano")) {
            return "Si";
        } else if (currentLanguage.equals("english")) {
            return "Yes";
        } else if (currentLanguage.equals("русский")) {
            return "Да";
        } else if (currentLanguage.equals("español")) {
            return "Sí";
        } else if (currentLanguage.equals("français")) {
            return "Oui";
        } else if (currentLanguage.equals("português")) {
            return "Sim";
        } else if (currentLanguage.equals("deutsch")) {
            return "Ja";
        } else {
            return "Yes";
        }
    }
}
