/*
 * Static dispatcher that turns a quadro auxiliar collection or item into the panel for its
 * concrete type and shows it with Mensagens.exibirDialogo under the title Rendimentos.
 * exibirQuadro picks a list panel from the collection's class. editarItem, through exibir, picks
 * an edit panel from the item's class and passes the collection along. Both test types in a fixed
 * instanceof order, so the first matching branch wins. Both return without opening anything when
 * no branch matches.
 */
package serpro.ppgd.irpf.gui.rendIsentos;

import classes.Mensagens;

import javax.swing.JPanel;

import serpro.ppgd.irpf.ColecaoItemQuadroGanhosAcoesOuro;
import serpro.ppgd.irpf.ColecaoItemQuadroMeacaoDissolucao;
import serpro.ppgd.irpf.ColecaoItemQuadroOutrosRendimentos;
import serpro.ppgd.irpf.ColecaoItemQuadroPensaoMolestiaGrave;
import serpro.ppgd.irpf.ColecaoItemQuadroRendimentosNI;
import serpro.ppgd.irpf.ColecaoItemQuadroTransferenciaPatrimonial;
import serpro.ppgd.irpf.ColecaoItemQuadroTransporteDetalhado;
import serpro.ppgd.irpf.ItemQuadroAuxiliarAb;
import serpro.ppgd.irpf.ItemQuadroGanhosAcoesOuro;
import serpro.ppgd.irpf.ItemQuadroMeacaoDissolucao;
import serpro.ppgd.irpf.ItemQuadroOutrosRendimentos;
import serpro.ppgd.irpf.ItemQuadroPensaoMolestiaGrave;
import serpro.ppgd.irpf.ItemQuadroRendimentosNI;
import serpro.ppgd.irpf.ItemQuadroTransferenciaPatrimonial;
import serpro.ppgd.irpf.ItemQuadroTransporteDetalhado;
import serpro.ppgd.irpf.gui.PainelEdicaoItemGanhosAcoesOuro;
import serpro.ppgd.irpf.gui.PainelEdicaoItemMeacaoDissolucao;
import serpro.ppgd.irpf.gui.PainelEdicaoItemOutrosRendimentos;
import serpro.ppgd.irpf.gui.PainelEdicaoItemPensaoMolestiaGrave;
import serpro.ppgd.irpf.gui.PainelEdicaoItemRendimentosNI;
import serpro.ppgd.irpf.gui.PainelEdicaoItemTransferenciaPatrimonial;
import serpro.ppgd.irpf.gui.PainelEdicaoItemTransporteDetalhado;
import serpro.ppgd.irpf.gui.PainelQuadroAuxiliarGanhosAcoesOuroLista;
import serpro.ppgd.irpf.gui.PainelQuadroAuxiliarMeacaoDissolucaoLista;
import serpro.ppgd.irpf.gui.PainelQuadroAuxiliarOutrosRendimentosLista;
import serpro.ppgd.irpf.gui.PainelQuadroAuxiliarRendimentosNI;
import serpro.ppgd.irpf.gui.PainelQuadroAuxiliarTransferenciaPatrimonialLista;
import serpro.ppgd.irpf.gui.PainelQuadroAuxiliarValorDetalhadoLista;
import serpro.ppgd.irpf.gui.PainelQuadroAuxiliarValorDetalhadoParcIsentaAposentadoriaLista;
import serpro.ppgd.irpf.gui.PainelQuadroAuxiliarValorPensaoMolestiaGraveLista;
import serpro.ppgd.negocio.Colecao;

/**
 * Abre a lista de um quadro auxiliar (rendimentos isentos e de tributação exclusiva) ou o painel de
 * edição de um item, conforme o tipo da coleção. Um item novo só entra na coleção pelo OK do painel.
 */
public final class EditorQuadrosAuxiliares {

	/**
	 * Private so the class is used only through its static methods and never instantiated.
	 */
	private EditorQuadrosAuxiliares() {
	}

	/**
	 * Abre a lista do quadro auxiliar da coleção; nela o usuário inclui, edita e exclui os itens.
	 */
	public static void exibirQuadro(Colecao<? extends ItemQuadroAuxiliarAb> colecao, boolean parcelaIsentaAposentadoria,
			String descricao) {
		// Only the transporte detalhado branch reads parcelaIsentaAposentadoria. true selects
		// PainelQuadroAuxiliarValorDetalhadoParcIsentaAposentadoriaLista and false selects
		// PainelQuadroAuxiliarValorDetalhadoLista. Every other collection type ignores the flag.
		JPanel painel;
		if (colecao instanceof ColecaoItemQuadroTransporteDetalhado) {
			painel = parcelaIsentaAposentadoria
					? new PainelQuadroAuxiliarValorDetalhadoParcIsentaAposentadoriaLista((ColecaoItemQuadroTransporteDetalhado) colecao, descricao)
					: new PainelQuadroAuxiliarValorDetalhadoLista((ColecaoItemQuadroTransporteDetalhado) colecao, descricao);
		} else if (colecao instanceof ColecaoItemQuadroOutrosRendimentos) {
			painel = new PainelQuadroAuxiliarOutrosRendimentosLista((ColecaoItemQuadroOutrosRendimentos) colecao, descricao);
		} else if (colecao instanceof ColecaoItemQuadroRendimentosNI) {
			painel = new PainelQuadroAuxiliarRendimentosNI((ColecaoItemQuadroRendimentosNI) colecao, descricao);
		} else if (colecao instanceof ColecaoItemQuadroPensaoMolestiaGrave) {
			painel = new PainelQuadroAuxiliarValorPensaoMolestiaGraveLista((ColecaoItemQuadroPensaoMolestiaGrave) colecao, descricao);
		} else if (colecao instanceof ColecaoItemQuadroTransferenciaPatrimonial) {
			painel = new PainelQuadroAuxiliarTransferenciaPatrimonialLista((ColecaoItemQuadroTransferenciaPatrimonial) colecao, descricao);
		} else if (colecao instanceof ColecaoItemQuadroMeacaoDissolucao) {
			painel = new PainelQuadroAuxiliarMeacaoDissolucaoLista((ColecaoItemQuadroMeacaoDissolucao) colecao, descricao);
		} else if (colecao instanceof ColecaoItemQuadroGanhosAcoesOuro) {
			painel = new PainelQuadroAuxiliarGanhosAcoesOuroLista((ColecaoItemQuadroGanhosAcoesOuro) colecao, descricao);
		} else {
			// A collection of any other type, or a null one, opens no dialog and reports nothing
			// to the user.
			return;
		}
		// The list dialog passes true as its last argument, while the item dialogs in exibir pass
		// false.
		Mensagens.exibirDialogo(painel, true, "Rendimentos", true);
	}

	/**
	 * Abre o painel de edição de um item que já está na coleção.
	 */
	public static void editarItem(Colecao<? extends ItemQuadroAuxiliarAb> colecao, ItemQuadroAuxiliarAb item) {
		// existente is passed as true, and each edit panel receives it as its third constructor
		// argument.
		exibir(colecao, item, true);
	}

	/**
	 * Dispatch goes by the item, not the collection. Each branch casts the collection to the
	 * matching collection type, so a collection whose type does not fit the item throws
	 * ClassCastException.
	 */
	private static void exibir(Colecao<? extends ItemQuadroAuxiliarAb> colecao, ItemQuadroAuxiliarAb item, boolean existente) {
		JPanel painel;
		// For example, an ItemQuadroOutrosRendimentos misses this test, matches the next one and
		// gets a PainelEdicaoItemOutrosRendimentos built with the collection, the item and the
		// existente flag.
		if (item instanceof ItemQuadroTransporteDetalhado) {
			painel = new PainelEdicaoItemTransporteDetalhado((ColecaoItemQuadroTransporteDetalhado) colecao,
					(ItemQuadroTransporteDetalhado) item, existente);
		} else if (item instanceof ItemQuadroOutrosRendimentos) {
			painel = new PainelEdicaoItemOutrosRendimentos((ColecaoItemQuadroOutrosRendimentos) colecao,
					(ItemQuadroOutrosRendimentos) item, existente);
		} else if (item instanceof ItemQuadroRendimentosNI) {
			painel = new PainelEdicaoItemRendimentosNI((ColecaoItemQuadroRendimentosNI) colecao,
					(ItemQuadroRendimentosNI) item, existente);
		} else if (item instanceof ItemQuadroPensaoMolestiaGrave) {
			painel = new PainelEdicaoItemPensaoMolestiaGrave((ColecaoItemQuadroPensaoMolestiaGrave) colecao,
					(ItemQuadroPensaoMolestiaGrave) item, existente);
		} else if (item instanceof ItemQuadroTransferenciaPatrimonial) {
			painel = new PainelEdicaoItemTransferenciaPatrimonial((ColecaoItemQuadroTransferenciaPatrimonial) colecao,
					(ItemQuadroTransferenciaPatrimonial) item, existente);
		} else if (item instanceof ItemQuadroMeacaoDissolucao) {
			painel = new PainelEdicaoItemMeacaoDissolucao((ColecaoItemQuadroMeacaoDissolucao) colecao,
					(ItemQuadroMeacaoDissolucao) item, existente);
		} else if (item instanceof ItemQuadroGanhosAcoesOuro) {
			painel = new PainelEdicaoItemGanhosAcoesOuro((ColecaoItemQuadroGanhosAcoesOuro) colecao,
					(ItemQuadroGanhosAcoesOuro) item, existente);
		} else {
			// An item of any other type, or a null item, opens nothing.
			return;
		}
		Mensagens.exibirDialogo(painel, true, "Rendimentos", false);
	}
}
