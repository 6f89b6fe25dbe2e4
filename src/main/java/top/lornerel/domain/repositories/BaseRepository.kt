/*
 * Empty open base class extended by the config, Firebase and match repositories.
 */
package top.lornerel.domain.repositories

open class BaseRepository
