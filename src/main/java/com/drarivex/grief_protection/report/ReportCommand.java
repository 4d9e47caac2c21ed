/*
 * Command handlers that act for the player who ran the command. The two report handlers fill a
 * bold-labelled template with names, the message argument and the server's local time, hand it to
 * WebhookSender, then confirm in chat. The others open a three-row chest menu titled as the
 * target's ender chest, or show the configured rules. Every handler returns 1.
 */
package com.drarivex.grief_protection.report;

import com.drarivex.grief_protection.Config;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.MenuType;

public class ReportCommand {

    public static int execute(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        ServerPlayer player = context.getSource().m_81375_();
        // The argument name must match the one used where the command is registered, or the lookup
        // fails.
        Component bugToReport = MessageArgument.m_96835_(context, "bug_to_report");

        // Formulate the message content
        String messageFormat = "**New Bug Report**\n" +
                "**Reporter**: %s\n" +
                "**Reason**: %s\n" +
                "**Time**: %s";

        // The server's default time zone is used, and the pattern gives a 24-hour clock, so 2 PM
        // prints as 14:00:00.
        String currentTime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        // The three slots are filled in order: reporter name, message text, time.
        String content = String.format(messageFormat, player.m_7755_().getString(), bugToReport.getString(), currentTime);

        // The confirmation comes only after sendReport returns, so an exception there leaves the
        // player without it.
        WebhookSender.sendReport(content);
        player.m_213846_(Component.m_237113_("The Bug has been Reported."));

        return 1; // Indicate success
    }

    public static int executePlayer(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        ServerPlayer player = context.getSource().m_81375_();
        ServerPlayer reported = EntityArgument.m_91474_(context, "player");
        Component reason = MessageArgument.m_96835_(context, "information_on_what_the_player_did");


        // Formulate the message content
        String messageFormat = "**New Player Report**\n" +
                "**Reporter**: %s\n" +
                "**Reported**: %s\n" +
                "**Reason**: %s\n" +
                "**Time**: %s";

        String currentTime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        // The four slots are filled in order: reporter, reported player, reason, time.
        String content = String.format(messageFormat, player.m_7755_().getString(), reported.m_7755_().getString(), reason.getString(), currentTime);

        WebhookSender.sendReport(content);
        player.m_213846_(Component.m_237113_("The Player has been Reported."));

        return 1; // Indicate success
    }

    public static int openEnderChest(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        ServerPlayer executingPlayer = context.getSource().m_81375_();
        ServerPlayer targetPlayer = EntityArgument.m_91474_(context, "player");

        // The title is built now from the target's name, while the menu itself is created by the
        // lambda with 3 rows of 9 slots.
        executingPlayer.m_5893_(new SimpleMenuProvider((syncId, playerInventory, playerEntity) ->
                new ChestMenu(MenuType.f_39959_, syncId, playerInventory, targetPlayer.m_36327_(), 3),
                Component.m_237113_(targetPlayer.m_7755_().getString() + "'s Ender Chest")
        ));

        return 1; // Return success code
    }

    public static int executeRules(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        ServerPlayer player = context.getSource().m_81375_();
        // The whole configured rules string is styled bold and red as one component.
        player.m_213846_(Component.m_237113_(Config.RULES.get()).m_130944_(ChatFormatting.BOLD, ChatFormatting.RED));
        return 1;
    }
    }
