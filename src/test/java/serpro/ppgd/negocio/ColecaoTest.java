package serpro.ppgd.negocio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import serpro.ppgd.negocio.util.FabricaUtilitarios;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

class ColecaoTest {

	public static class Item extends ObjetoNegocio {
		private final Alfa nome = new Alfa(this, "Nome");
		private final Valor valor = new Valor(this, "Valor");

		public Item() {
			nome.addValidador(new ValidadorNaoNulo((byte) 3));
		}
	}

	public static class Itens extends Colecao<Item> {
	}

	@Test
	void eventosDaColecaoLevamOItemNosDoisArgumentos() {
		Itens itens = new Itens();
		List<String> eventos = new ArrayList<>();
		itens.addObservador(new Observador() {
			@Override
			public void notifica(Object origem, String evento, Object antigo, Object novo) {
				eventos.add(evento + ":" + itens.itens().size() + ":" + (antigo == novo));
			}
		});
		Item item = itens.instanciaNovoObjeto();
		itens.itens().add(item);
		itens.itens().remove(item);
		assertEquals(List.of("ObjetoInserido:1:true", "ObjetoAremover:1:true", "ObjetoRemovido:0:true"), eventos);
	}

	@Test
	void objetoRepassaMudancaDoCampoComORotuloSoQuandoMuda() {
		Item item = new Item();
		List<String> eventos = new ArrayList<>();
		item.addObservador(new Observador() {
			@Override
			public void notifica(Object origem, String evento, Object antigo, Object novo) {
				eventos.add(evento + " " + antigo + "->" + novo);
			}
		});
		item.valor.setConteudo("5,00");
		item.valor.setConteudo("5");
		item.nome.setConteudo("Ana");
		assertEquals(List.of("Valor 0,00->5,00", "Nome ->Ana"), eventos);
	}

	@Test
	void pendenciasNumeramItensEExcluirEmBrancoRemoveVazios() {
		Itens itens = new Itens();
		itens.novoObjeto();
		itens.novoObjeto();
		itens.itens().get(0).nome.setConteudo("Ana");
		itens.itens().get(1).valor.setConteudo("1,00");
		List<Pendencia> pendencias = FabricaUtilitarios.verificarPendencias(itens);
		assertEquals(1, pendencias.size());
		assertEquals(2, pendencias.get(0).getNumItem());
		assertEquals("Nome", pendencias.get(0).getCampoInformacao().getNomeCampo());

		itens.itens().get(1).valor.clear();
		itens.excluirRegistrosEmBranco();
		assertEquals(1, itens.itens().size());
	}
}
