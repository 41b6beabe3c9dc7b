package ru.beldatra.client

import java.io.IOException

/**
 * Сертификат сервера не удалось подтвердить.
 */
class SelfSignedCertificateException(cause: Throwable) :
    IOException("Сертификат сервера не подтверждён", cause)
