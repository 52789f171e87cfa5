/*
 * Empty marker interface that gives implementers no members to provide.
 */
package com.fentevan.health.model

interface CacheEntity
