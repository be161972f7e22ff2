/*
 * Warns when any item of the other income auxiliary table has an empty description, and stops at
 * the first such item.
 */
package serpro.ppgd.irpf.rendIsentos;

import classes.Mensagens;

import java.util.Iterator;

import serpro.ppgd.irpf.ItemQuadroOutrosRendimentos;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * Valida que todo item do quadro de outros rendimentos tenha descricao.
 */
final class OtherIncomeDescriptionValidator extends ValidadorDefault {
	private RendIsentos rendIsentos;

	OtherIncomeDescriptionValidator(RendIsentos rendIsentos, byte severidade){
	  // The severity is fixed at AVISO here, and the returned result also passes AVISO directly
	  // rather than calling getSeveridade().
	  super(RetornoValidacao.AVISO);
	  this.rendIsentos = rendIsentos;
	}

	public final RetornoValidacao validarImplementado() {
    Iterator it = rendIsentos.outrosQuadroAuxiliar.itens().iterator();
    while(it.hasNext()){
      ItemQuadroOutrosRendimentos item = (ItemQuadroOutrosRendimentos)it.next();
      // isVazio decides whether the description counts as missing. An empty table leads to null.
      if (item.getDescricaoRendimento().isVazio()) {
        return new RetornoValidacao(Mensagens.getMensagem("rendisentos_descricao_rendimento_ausente"), RetornoValidacao.AVISO);
      }
    }

		return null;
	}

}
