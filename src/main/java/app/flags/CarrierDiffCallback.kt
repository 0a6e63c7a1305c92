/*
 * Decides for a list diff which ServerConfig entries match, by id, and whether a match must be
 * redrawn, by name, mccmnc and ddc.
 */
package app.flags

import androidx.recyclerview.widget.DiffUtil

class CarrierDiffCallback : DiffUtil.ItemCallback<Any>(){
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Any item other than a ServerConfig makes this cast throw.
        val oldServer = oldItem as ServerConfig
        val newServer = newItem as ServerConfig
        return oldServer.id == newServer.id
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val oldServer = oldItem as ServerConfig
        val newServer = newItem as ServerConfig
        return (oldServer.name == newServer.name &&
                oldServer.mccmnc == newServer.mccmnc &&
                oldServer.ddc == newServer.ddc)
    }
}
