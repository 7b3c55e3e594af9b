/*
 * Fixed URL parts; NetworkModule joins protocolRelease and domainNameRelease.
 */
package com.prinelix.theconceptmart.utls

enum class Links(val link: String) {
    protocolRelease("https://"),
    domainNameRelease("api.theconceptmart.example"),
    ipRelease("api.theconceptmart.example")
}
